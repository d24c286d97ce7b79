/*
 * Checks flags read from "GSS__" system properties. The base-URL override takes effect and falls
 * back to its default once cleared. The mutability setting decides which flags go on the STANDBY
 * notification's content intent. System properties outlive a test, so @After clears both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;
import com.google.android.apps.helprtc.screenshare.ui.InvitationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearSettings() {
        System.clearProperty("GSS__base_url");
        System.clearProperty("GSS__specify_pending_intent_mutability");
    }

    @Test
    public void settingPointsServerUrlElsewhereUntilItIsCleared() {
        System.setProperty("GSS__base_url", "http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080", HelpGssConfigAccessor.getBaseUrl());

        System.clearProperty("GSS__base_url");
        // Once the property is cleared the built-in default is returned again.
        assertEquals("https://www.google.com", HelpGssConfigAccessor.getBaseUrl());
    }

    /** The STANDBY notification's content intent, with the service started as the screen starts it. */
    private PendingIntent standbyContentIntent() {
        // Opening the screen makes it send the STANDBY intent exactly as in use, and the service
        // is then started with that intent.
        Robolectric.buildActivity(InvitationActivity.class,
                new Intent(app, InvitationActivity.class).putExtra("invitationId", "inv-1")).setup();
        Intent standby = shadowOf(app).getNextStartedService();
        assertEquals("STANDBY", standby.getAction());
        ScreenshareService service =
                Robolectric.buildService(ScreenshareService.class, standby).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        return notification.contentIntent;
    }

    @Test
    public void standbyIntentIsImmutableByDefault() {
        // Masking out every other bit leaves FLAG_IMMUTABLE only if it was set.
        assertEquals(PendingIntent.FLAG_IMMUTABLE,
                shadowOf(standbyContentIntent()).getFlags() & PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void standbyIntentLeavesMutabilityUnsaidWhenTheSettingTurnsTheFlagOff() {
        // With the setting at "false" the immutable bit is left off, while FLAG_UPDATE_CURRENT is
        // still set.
        System.setProperty("GSS__specify_pending_intent_mutability", "false");
        int flags = shadowOf(standbyContentIntent()).getFlags();
        assertEquals(0, flags & PendingIntent.FLAG_IMMUTABLE);
        assertNotEquals(0, flags & PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
