/*
 * Drives InvitationActivity under Robolectric against a local HelpRtcServer. It checks three
 * things: the started-service intents the screen sends to ScreenshareService, the activities it
 * opens, and the END_CALL records that reach the server. open() builds and fully sets up the
 * screen from an intent carrying the invitationId extra. nextServiceIntent() pops one queued
 * service intent and checks its target and action. drainServiceIntents() empties the queue so
 * later checks see only what the step under test sent. The overlay permission is granted before
 * each test, and the system properties a test sets are cleared afterwards because they last for
 * the whole JVM.
 */
package com.google.android.apps.helprtc.screenshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;
import com.google.android.apps.helprtc.testserver.HelpRtcServer;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import unnamed.ScreenshareComponents;

@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {
  /**
   * The Robolectric application; its shadow keeps the queue of started services and activities
   * that every helper reads from.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private HelpRtcServer server;

  @Before
  public void startServer() throws Exception {
    // The server must be running and the app pointed at it before any screen opens, or the
    // END_CALL records awaited below would go elsewhere.
    server = HelpRtcServer.start();
    server.pointAppHere();
    // Grants the overlay permission so screens open without asking for it; the no-overlay test
    // turns this off itself before opening.
    ShadowSettings.setCanDrawOverlays(true);
  }

  @After
  public void stopServer() {
    server.close();
    // Set by the refusals test; left in place, every later test would take the upgrade path.
    System.clearProperty("GSS__min_version_code");
  }

  private InvitationActivity open(String invitationId) {
    Intent intent = new Intent(app, InvitationActivity.class);
    // A null id leaves the extra out entirely, which is how the missing-invitation case is
    // produced.
    if (invitationId != null) {
      intent.putExtra("invitationId", invitationId);
    }
    // setup() runs the create, start and resume steps, so whatever the screen sends on opening,
    // such as STANDBY, is already queued when this returns.
    return Robolectric.buildActivity(InvitationActivity.class, intent).setup().get();
  }

  /** The next service intent the screen sent, with its action checked. */
  private Intent nextServiceIntent(String action) {
    // Each call removes one intent from the queue, so successive calls see intents in the order
    // the screen sent them.
    Intent intent = shadowOf(app).getNextStartedService();
    assertNotNull("no service intent " + action, intent);
    assertEquals(ScreenshareService.class.getName(), intent.getComponent().getClassName());
    assertEquals(action, intent.getAction());
    return intent;
  }

  /**
   * Returns once the queue reports null.
   */
  private void drainServiceIntents() {
    while (shadowOf(app).getNextStartedService() != null) {
      // what earlier steps sent
    }
  }

  private static Intent nextActivity(Activity activity) {
    // Pops the next started activity, or null when the screen started none.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void promptStartsStandbyAndItsLinkOpensTheInviteUrl() {
    // The invite URL is read from this property, so it is set before the screen opens; the finally
    // block keeps it from reaching other tests.
    System.setProperty("GSS__screenshare_invite_url", "https://help.example/invite");
    try {
      InvitationActivity activity = open("inv-prompt");

      // Opening with an id sends STANDBY first and records the id as the current invitation.
      nextServiceIntent("STANDBY");
      assertEquals("inv-prompt", ScreenshareComponents.getCurrentInvitationId());
      assertFalse(activity.isFinishing());
      TextView prompt = activity.findViewById(R.id.prompt_text);
      Spanned text = (Spanned) prompt.getText();
      ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
      // The prompt must hold exactly one link, covering just the words "Learn more".
      assertEquals(1, links.length);
      assertEquals("Learn more",
          text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

      // Calls the span's handler directly with the prompt as its view; the VIEW intent it starts
      // is then the next started activity.
      links[0].onClick(prompt);

      Intent opened = nextActivity(activity);
      assertEquals(Intent.ACTION_VIEW, opened.getAction());
      assertEquals("https://help.example/invite", opened.getDataString());
    } finally {
      System.clearProperty("GSS__screenshare_invite_url");
    }
  }

  @Test
  public void refusals() throws Exception {
    // No invitation: the screen closes and nothing starts.
    drainServiceIntents();
    // The queue was drained above, so a null here proves the id-less open sent nothing.
    assertTrue(open(null).isFinishing());
    assertNull(shadowOf(app).getNextStartedService());

    // A running service with another invitation: the new one is recorded and the screen closes.
    open("inv-running");
    // Discards the STANDBY from the first open so that the null check below concerns only the
    // second open.
    drainServiceIntents();
    ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
    running.service = new ComponentName(app, ScreenshareService.class);
    ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    // Makes the activity manager report ScreenshareService as running, which is what turns the
    // second open into a refusal.
    shadowOf(am).setServices(Collections.singletonList(running));
    InvitationActivity second = open("inv-second");
    assertTrue(second.isFinishing());
    assertNull(shadowOf(app).getNextStartedService());
    // Runs main-looper work so the END_CALL request goes out; await then waits up to 5000 ms for
    // the server to see it.
    shadowOf(Looper.getMainLooper()).idle();
    HelpRtcServer.Received recorded = server.await(HelpRtcServer.Call.END_CALL, 5000);
    assertTrue(recorded.summary, recorded.summary.contains("id=inv-second"));
    // The running invitation stays current; the refused one is only reported to the server.
    assertEquals("inv-running", ScreenshareComponents.getCurrentInvitationId());
    // Clears the fake running service so the following cases are not refused for it.
    shadowOf(am).setServices(Collections.emptyList());

    // Background restricted: declined with cause 7, sent shifted down by one.
    shadowOf(am).setBackgroundRestricted(true);
    InvitationActivity restricted = open("inv-restricted");
    nextServiceIntent("STANDBY");
    // The cause 7 named above arrives as 6; the default -1 makes a missing extra fail the check.
    assertEquals(6, nextServiceIntent("DECLINE_SCREEN_SHARING").getIntExtra("DECLINE_CAUSE", -1));
    assertTrue(restricted.isFinishing());
    // Restores the default so the version case is judged on the version alone.
    shadowOf(am).setBackgroundRestricted(false);

    // Older than the minimum version: the upgrade screen, then decline with cause 2.
    System.setProperty("GSS__min_version_code", "1000");
    InvitationActivity outdated = open("inv-outdated");
    nextServiceIntent("STANDBY");
    // Cause 2 arrives as 1, and STANDBY still goes out before the decline.
    assertEquals(1, nextServiceIntent("DECLINE_SCREEN_SHARING").getIntExtra("DECLINE_CAUSE", -1));
    Intent problem = nextActivity(outdated);
    assertEquals(ProblemActivity.class.getName(), problem.getComponent().getClassName());
    // The problem screen is told which problem to show and which invitation it belongs to.
    assertTrue(problem.getBooleanExtra(InvitationActivity.EXTRA_PROBLEM_TYPE_UPGRADE_REQUIRED, false));
    assertEquals("inv-outdated", problem.getStringExtra("invitationId"));
    assertTrue(outdated.isFinishing());
  }

  @Test
  public void acceptAsksForCaptureAndSendsAcceptOnlyOnOk() {
    // STANDBY is drained so that only the accept flow's intents are checked.
    InvitationActivity activity = open("inv-accept");
    drainServiceIntents();

    activity.findViewById(R.id.accept).performClick();

    // The capture request goes out with request code 1, and nothing reaches the service yet.
    ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(1, capture.requestCode);
    // A cancelled capture leaves the screen open and sends no service intent.
    shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
    assertFalse(activity.isFinishing());
    assertNull(shadowOf(app).getNextStartedService());

    Intent grant = new Intent("grant");
    // Only an OK result carrying the grant intent makes the screen send ACCEPT and close.
    shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, grant);

    nextServiceIntent("ACCEPT_SCREEN_SHARING");
    assertTrue(activity.isFinishing());
  }

  @Test
  public void acceptWithoutOverlayPermissionDeclinesWithCause6() {
    // Overrides the @Before grant before opening, so the screen sees the permission missing as it
    // is created.
    ShadowSettings.setCanDrawOverlays(false);
    InvitationActivity activity = open("inv-no-overlay");
    drainServiceIntents();
    // The missing permission is asked for when the screen opens.
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

    activity.findViewById(R.id.accept).performClick();

    // Cause 6 arrives as 5, and no capture request follows.
    assertEquals(5, nextServiceIntent("DECLINE_SCREEN_SHARING").getIntExtra("DECLINE_CAUSE", -1));
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void declineSendsItsCauseShiftedDown() {
    InvitationActivity activity = open("inv-decline");
    drainServiceIntents();

    activity.findViewById(R.id.decline).performClick();

    // The decline button's cause arrives as 0.
    assertEquals(0, nextServiceIntent("DECLINE_SCREEN_SHARING").getIntExtra("DECLINE_CAUSE", -1));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aNewInvitationRecordsTheOldOneAndRestartsStandby() throws Exception {
    InvitationActivity activity = open("inv-old");
    drainServiceIntents();

    // The same id again is ignored, so nothing is sent.
    activity.onNewIntent(new Intent().putExtra("invitationId", "inv-old"));
    assertNull(shadowOf(app).getNextStartedService());

    // A different id restarts STANDBY, makes the new id current and reports the old one through
    // END_CALL.
    activity.onNewIntent(new Intent().putExtra("invitationId", "inv-new"));

    nextServiceIntent("STANDBY");
    assertEquals("inv-new", ScreenshareComponents.getCurrentInvitationId());
    shadowOf(Looper.getMainLooper()).idle();
    HelpRtcServer.Received recorded = server.await(HelpRtcServer.Call.END_CALL, 5000);
    assertTrue(recorded.summary, recorded.summary.contains("id=inv-old"));
  }

  @Test
  public void optionsMenuOpensFaqHelpCenterAndLicences() {
    // The FAQ item opens whatever URL this property holds.
    System.setProperty("GSS__faq_url", "https://help.example/faq");
    try {
      InvitationActivity activity = open("inv-menu");

      shadowOf(activity).clickMenuItem(R.id.faq);
      assertEquals("https://help.example/faq", nextActivity(activity).getDataString());
      shadowOf(activity).clickMenuItem(R.id.help_center);
      // Only the action is checked for the help-center item.
      assertEquals(Intent.ACTION_VIEW, nextActivity(activity).getAction());
      shadowOf(activity).clickMenuItem(R.id.open_source_licences);
      assertEquals(LicenseMenuActivity.class.getName(),
          nextActivity(activity).getComponent().getClassName());
    } finally {
      System.clearProperty("GSS__faq_url");
    }
  }
}
