/*
 * Fetches autocomplete suggestions as the search text changes. Each change cancels the previous
 * suggestion task and, when the flag is set, resets the search controller. It then starts a new
 * AutocompleteTask on the search executor for the trimmed text. Empty text only clears the
 * suggestion list. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

public final class SearchTextWatcher implements TextWatcher {
    final HelpActivity activity;
    final EditText searchInput;

    public SearchTextWatcher(HelpActivity activity, EditText searchInput) {
        this.activity = activity;
        this.searchInput = searchInput;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Edits made while the loading view is visible, such as during a submitted search, are
        // ignored entirely, including the cancel and reset below.
        if (this.activity.findViewById(R.id.loading_container).getVisibility() == 0) {
            return;
        }
        ChatAsyncTask chatAsyncTask = this.activity.autocompleteTask;
        if (chatAsyncTask != null) {
            // The earlier task is cancelled first, so autocompleteTask only ever refers to the
            // newest request.
            chatAsyncTask.cancelTask();
        }
        if (DeviceCompat.isSet(SearchFlags.resetOnEdit())) {
            this.activity.searchController.reset();
        }
        EditText editText = this.searchInput;
        String trim = editText.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            this.activity.suggestionList.clear();
            return;
        }
        // Only fetch suggestions while the user is typing in the field.
        if (this.activity.getCurrentFocus() == editText) {
            // A failure to create or start the task is logged as a warning and otherwise
            // swallowed, so the text change still completes.
            try {
                this.activity.autocompleteTask = new AutocompleteTask(this.activity, trim);
                this.activity.autocompleteTask.executeOnExecutor(this.activity.searchExecutor, new Void[0]);
            } catch (RuntimeException e) {
                Log.w("oH_HelpActivity", "Fetching autocomplete suggestions failed:", e);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
