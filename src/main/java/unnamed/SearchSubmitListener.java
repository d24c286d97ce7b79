/*
 * Runs a search when the search field is submitted with non-blank text. It drops focus and hides
 * the keyboard, clears the suggestions and shows the loading view. It then starts the search and
 * records the trimmed query as recent. Blank or whitespace-only input does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final HelpActivity activity;
    public final EditText searchInput;

    public SearchSubmitListener(HelpActivity activity, EditText searchInput) {
        this.activity = activity;
        this.searchInput = searchInput;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        HelpActivity activity = this.activity;
        EditText searchInput = this.searchInput;
        String trim = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            searchInput.clearFocus();
            ViewUtils.hideKeyboard(searchInput);
            activity.suggestionList.clear();
            // A visible loading view also makes SearchTextWatcher ignore edits while this search
            // runs.
            activity.findViewById(R.id.loading_container).setVisibility(0);
            activity.performSearch(trim);
            activity.saveRecentQuery(trim);
        }
        // Returning false for every action id leaves the editor's default handling in place.
        return false;
    }
}
