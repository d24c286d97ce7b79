package unnamed;

import android.graphics.Typeface;
import android.widget.EditText;

/**
 * A merged holder. For an edit text it holds the helper that watches the text ({@link #helper},
 * a ComponentHelper built on the edit text); as the callback of a font request it keeps the
 * typeface that the request delivered.
 */
public final class ContextHolder {
    public final Object helper;
    public Typeface typeface;

    public ContextHolder(EditText editText) {
        this.helper = new ComponentHelper(editText);
    }
}
