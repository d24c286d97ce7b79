package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** The text watcher of an edit text's helper, switched on and off through {@link #enabled}. */
public final class TextWatcherHelper implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;

    public TextWatcherHelper(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
