package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

/** The input connection of a text view, wrapped so that the view's helper sees its edits. */
public final class WrappedInputConnection extends InputConnectionWrapper {
    public final TextView textView;

    public WrappedInputConnection(TextView textView, InputConnection connection) {
        super(connection, false);
        this.textView = textView;
    }
}
