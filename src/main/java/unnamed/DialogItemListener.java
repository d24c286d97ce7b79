/*
 * Handles a tap on an item of the phone-numbers dialog: in mode 1 it opens the dialer filled with
 * the number at the tapped position, and any other mode does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

/** A dialog's item listener; mode 1 opens the dialer on the tapped phone number. */
public final class DialogItemListener implements DialogInterface.OnClickListener {
    private final PhoneNumbersDialogFragment fragment;
    private final HelpActivity activity;
    private final int mode;

    public DialogItemListener(PhoneNumbersDialogFragment fragment, HelpActivity activity, int mode) {
        this.fragment = fragment;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mode == 1) {
            // The tapped position must index phoneNumbers; ACTION_DIAL only shows the number in
            // the dialer and does not place the call.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.phoneNumbers[which])));
        }
    }
}
