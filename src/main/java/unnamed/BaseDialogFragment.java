package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

/** The base of the help screen's dialogs: the platform's dialog fragment, its arguments and host. */
public abstract class BaseDialogFragment extends DialogFragment {
    /** The fragment's arguments, taken in onCreate. */
    protected Bundle arguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.arguments = getArguments();
    }

    /** The activity the dialog is attached to; throws when it is attached to none. */
    public final Activity requireHostActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** The context of the activity the dialog is attached to. */
    public final Context requireHostContext() {
        return requireHostActivity();
    }
}
