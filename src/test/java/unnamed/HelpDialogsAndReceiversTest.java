/*
 * Exercises two parts of the help screens under Robolectric. The first test shows the about and
 * phone-number dialogs over HelpActivity through its fragment manager, reads their fields, and
 * checks that choosing a number starts a dial intent. The second test wires a BestActionCard to a
 * ChatEndedReceiver and checks that a chat-ended broadcast removes the card and clears the
 * receiver. It then checks that TimeChangeReceiver shifts the service's device-to-server time
 * estimate when the clock jumps, and broadcasts the new value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelpDialogsAndReceiversTest {
    /**
     * The receiver is registered for this action below; other actions must leave the card in
     * place.
     */
    private static final String CHAT_ENDED =
            "com.google.android.apps.helprtc.help.bestactionmodule.RejoinChatBestActionModule.CHAT_ENDED";

    @Test
    public void aboutAndPhoneNumberDialogsOverTheHelpScreen() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();

        new AboutDialogFragment().show(activity.getFragmentManager(), "about");
        // Runs the pending show at once, so getLatestDialog returns this dialog rather than an
        // older one.
        activity.getFragmentManager().executePendingTransactions();
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.app_name), text(about, R.id.application_name));
        assertEquals("Version 1.0", text(about, R.id.application_version));
        // The year is read from the clock at test time, so the check holds in any year.
        assertEquals("Copyright © " + Calendar.getInstance().get(Calendar.YEAR), text(about, R.id.copyright_footer));
        assertEquals("Help library version 1.0", text(about, R.id.help_sdk_version));

        PhoneNumbersDialogFragment numbers = new PhoneNumbersDialogFragment();
        Bundle arguments = new Bundle();
        // The numbers are passed under "phone_numbers" in order, so list item 1 is the second
        // number.
        arguments.putStringArray("phone_numbers", new String[] {"+1 555 0100", "+1 555 0199"});
        numbers.setArguments(arguments);
        numbers.show(activity.getFragmentManager(), "numbers");
        activity.getFragmentManager().executePendingTransactions();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowAlertDialog shadow = shadowOf(list);
        assertEquals("Phone numbers", shadow.getTitle().toString());
        assertEquals("+1 555 0199", shadow.getItems()[1].toString());
        // Choosing item 1 starts a dial intent whose tel: data keeps the number as given, spaces
        // included.
        shadow.clickOnItem(1);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 555 0199", dial.getDataString());
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void chatEndedClearsTheCardAndTimeChangeShiftsTheEstimate() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        BestActionPanel panel = new BestActionPanel(activity, new BestActionModule());
        panel.container = new LinearLayout(activity);
        // The container starts with one child so that the card's removal shows as a count of zero.
        panel.container.addView(new TextView(activity));
        BestActionCard card = new BestActionCard(activity, panel, panel.container, new ChatActionData());
        card.chatEndedReceiver = new ChatEndedReceiver(card);
        // The permission argument means only senders holding that permission reach this receiver.
        activity.registerReceiver(card.chatEndedReceiver, new IntentFilter(CHAT_ENDED),
                "com.google.android.gms.apps.helprtc.INTERNAL_BROADCAST", null);

        // Any other action is ignored, so the child count stays at 1.
        card.chatEndedReceiver.onReceive(activity, new Intent("other"));
        assertEquals(1, panel.container.getChildCount());
        activity.sendBroadcast(new Intent(CHAT_ENDED));
        // Sending is asynchronous; idling the main looper delivers the broadcast before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertEquals(0, panel.container.getChildCount());
        // The value 8 is View.GONE, so the emptied container is also hidden.
        assertEquals(8, panel.container.getVisibility());
        // Handling the broadcast drops the card's reference to its receiver.
        assertNull(card.chatEndedReceiver);

        Application app = RuntimeEnvironment.getApplication();
        ChatRequestAndConversationService service =
                Robolectric.buildService(ChatRequestAndConversationService.class).create().get();
        // Starts from a known estimate of 600 ms.
        ChatStateStore.setTimeDifferenceEstimate(600, service.state);
        // The clock jumped 5 s forward since the service last read it; a few ms pass in the test too.
        service.lastKnownTime = System.currentTimeMillis() - 5000;
        TimeChangeReceiver receiver = new TimeChangeReceiver(service);
        // A time change adds the jump since lastKnownTime: 600 + about 5000 = 5600, with 500 ms
        // allowed for time spent in the test.
        receiver.onReceive(app, new Intent(Intent.ACTION_TIME_CHANGED));
        long estimate = ChatStateStore.getTimeDifferenceEstimate(service.state);
        assertEquals(5600, estimate, 500);
        // A time-zone change leaves the estimate unchanged.
        receiver.onReceive(app, new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        assertEquals(estimate, ChatStateStore.getTimeDifferenceEstimate(service.state));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast carries the update action and the current estimate.
        Intent update = sent.get(sent.size() - 1);
        assertEquals("com.google.android.apps.helprtc.help.contact.chat.ChatConversationActivity.UPDATE_TIMESTAMP_RELATED_OBJECTS",
                update.getAction());
        assertEquals(estimate, update.getLongExtra("EXTRA_DEVICE_SERVER_TIME_DIFFERENCE_ESTIMATE", 0));
    }
}
