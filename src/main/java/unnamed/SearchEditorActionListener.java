/*
 * Starts a help search when the search field fires an editor action, and ignores text that is
 * empty after trimming.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final HelpActivity activity;
    public final EditText editText;

    public SearchEditorActionListener(HelpActivity helpActivity, EditText editText) {
        this.activity = helpActivity;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        HelpActivity helpActivity = this.activity;
        EditText editText = this.editText;
        // With trimming, "  printer " searches for "printer", and input of only whitespace does
        // nothing.
        String trim = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            editText.clearFocus();
            KeyboardUtil.hideKeyboard(editText);
            helpActivity.suggestionsList.clear();
            // 0 is View.VISIBLE, which shows the progress bar while the search runs.
            helpActivity.findViewById(R.id.progress_bar).setVisibility(0);
            helpActivity.setQueryText(trim);
            helpActivity.performSearch(trim);
        }
        // Returning false leaves the action unconsumed, so the platform's default handling for it
        // still runs, even after a search starts.
        return false;
    }
}
