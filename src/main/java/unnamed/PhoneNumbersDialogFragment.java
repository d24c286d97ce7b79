/*
 * Shows a list dialog of the phone numbers passed in the fragment's arguments under
 * "phone_numbers". Choosing an item is handled by DialogItemListener with the host activity.
 * onCreate reads the array before onCreateDialog builds the list from it.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.help.activities.HelpActivity;

public final class PhoneNumbersDialogFragment extends BaseDialogFragment {
    public String[] phoneNumbers;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getStringArray returns null when the key is absent, so the dialog then has no
        // items.
        this.phoneNumbers = this.arguments.getStringArray("phone_numbers");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        HelpActivity helpActivity = (HelpActivity) requireHostActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(helpActivity);
        builder.setTitle(R.string.selection_option_phone_numbers).setItems(this.phoneNumbers, new DialogItemListener(this, helpActivity, 1));
        return builder.create();
    }
}
