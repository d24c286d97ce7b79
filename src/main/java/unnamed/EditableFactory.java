package unnamed;

import android.text.Editable;

/** The editable factory that the app's edit texts share. */
public final class EditableFactory extends Editable.Factory {
    private static final EditableFactory INSTANCE = new EditableFactory();

    private EditableFactory() {
    }

    public static EditableFactory getInstance() {
        return INSTANCE;
    }
}
