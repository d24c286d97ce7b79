/*
 * Robolectric tests that drive ScreenshareService from standby or decline through an accepted
 * session to its end, checking notifications, requests seen by HelpRtcServer, session states,
 * metrics and the records in the event sink. Each test gets its own server and a session started
 * for "invitation-7"; tearDown stops any session still running, clears the flag properties and
 * closes the server unless the test already did. Work on other threads is awaited with waitFor,
 * which pumps the main looper up to a deadline, and connected() gives tests a service already in
 * state 3 with the agent's channel open.
 */
package com.google.android.apps.helprtc.screenshare.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.screenshare.ui.InvitationActivity;
import com.google.android.apps.helprtc.testserver.HelpRtcServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.ArrowOverlay;
import unnamed.CallNotificationController;
import unnamed.EndCallBody;
import unnamed.NameBody;
import unnamed.OverlayController;
import unnamed.ProjectionStopCallback;
import unnamed.ScreenshareComponents;
import unnamed.ScreenshareStatus;
import unnamed.SessionMetrics;
import unnamed.SessionRecord;

/**
 * The service as the invitation screen starts it (an intent with the screen's action and extras),
 * against the server and WebRTC stand-ins; in-call controls go through the notification's actions,
 * the broadcasts HelpEventReceiver takes and the overlay's views.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenshareServiceTest {
    /**
     * Broadcast actions for the in-call controls; PAUSE and END are also the tags checked on the
     * legacy bubble's buttons.
     */
    private static final String PAUSE = "com.google.android.apps.helprtc.intent.PAUSE";
    private static final String RESUME = "com.google.android.apps.helprtc.intent.RESUME";
    private static final String END = "com.google.android.apps.helprtc.intent.END";
    private static final String CLICK = "com.google.android.apps.helprtc.intent.CLICK";

    private HelpRtcServer server;
    /**
     * Set by a test that closes the server itself, so tearDown does not close it a second time.
     */
    private boolean serverClosed;
    /**
     * Every service built through start() is kept here so tearDown can stop sessions left running.
     */
    private final List<ScreenshareService> started = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so await only sees calls made during that test.
        server = HelpRtcServer.start();
        server.pointAppHere();
        app = RuntimeEnvironment.getApplication();
        // What the invitation screen does before it starts the service.
        ScreenshareComponents.startSession(app, "invitation-7");
    }

    @After
    public void tearDown() throws Exception {
        // A session still running would write into the next test's session.
        for (ScreenshareService service : started) {
            // Only sessions that exist and are not already stopping are stopped, and tearDown
            // waits for each one before the server closes.
            if (service.session != null && !service.stopping) {
                service.stopSession();
                waitFor("the session to end", () -> service.stopping);
            }
        }
        System.clearProperty("GSS__legacy_overlay_enabled");
        System.clearProperty("GSS__screenshare_ice_timeout_ms");
        if (!serverClosed) {
            server.close();
        }
    }

    private ScreenshareService start(String action) {
        return start(new Intent(app, ScreenshareService.class).setAction(action));
    }

    private ScreenshareService start(Intent intent) {
        // Delivers the intent as a first command, with flags 0 and start id 1.
        ScreenshareService service = Robolectric.buildService(ScreenshareService.class, intent).create().startCommand(0, 1).get();
        started.add(service);
        return service;
    }

    /** Runs the main looper until the condition holds. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // A 15-second wall-clock limit; each pass idles the main looper and then sleeps 10 ms so
        // other threads can progress and post work.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever was posted as the condition became true, so the assertions
        // that follow see settled state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An accepted session, connected, with the agent's data channel open. */
    private ScreenshareService connected() throws Exception {
        // Every accepting test sets a projection result before it sends the accept action.
        ScreenshareComponents.setProjectionResult(new Intent());
        ScreenshareService service = start("ACCEPT_SCREEN_SHARING");
        // session is checked for null first because it may not exist right after the start
        // command.
        waitFor("the connected state", () -> service.session != null && service.session.state == 3 && service.helper != null);
        return service;
    }

    private Notification inCallNotification() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Id 1 is the id the standby foreground notification uses, as
        // standbyShowsTheIncomingCallNotification asserts.
        return shadowOf(manager).getNotification(1);
    }

    /**
     * Actions are matched by their shown title, and a missing title fails the test rather than
     * returning null.
     */
    private static Notification.Action action(Notification notification, int titleRes, Application app) {
        for (Notification.Action action : notification.actions) {
            if (action.title.toString().equals(app.getString(titleRes))) {
                return action;
            }
        }
        throw new AssertionError("no action " + app.getString(titleRes));
    }

    private static boolean reported(int event) {
        for (Object report : ScreenshareComponents.getEventSink().getReports()) {
            // Each report is a List whose first element is the event code; event is boxed to an
            // Integer, so only an Integer first element can match.
            if (((List) report).get(0).equals(event)) {
                return true;
            }
        }
        return false;
    }

    private SessionMetrics metrics() {
        return (SessionMetrics) ScreenshareComponents.getRecord();
    }

    @Test
    public void standbyShowsTheIncomingCallNotification() {
        ScreenshareService service = start("STANDBY");

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(app.getString(R.string.hrtc_incoming_call), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.hrtc_action_accept), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getColor(R.color.hrtc_notification), notification.color);
        // Tapping the incoming-call notification opens InvitationActivity, and on an unlocked
        // device it keeps default priority.
        assertEquals(InvitationActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(Notification.PRIORITY_DEFAULT, notification.priority);
    }

    @Test
    public void standbyOnALockedDeviceRaisesThePriority() {
        // A locked keyguard is what raises the standby notification to PRIORITY_MAX.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);

        ScreenshareService service = start("STANDBY");

        assertEquals(Notification.PRIORITY_MAX, shadowOf(service).getLastForegroundNotification().priority);
    }

    @Test
    public void declineReachesTheServerAndStopsTheService() throws Exception {
        // The screen sends cause 6 (no overlay permission) as 5.
        ScreenshareService service = start(new Intent(app, ScreenshareService.class).setAction("DECLINE_SCREEN_SHARING").putExtra("DECLINE_CAUSE", 5));

        // await returns the first END_CALL the server got within 10 seconds.
        EndCallBody body = (EndCallBody) server.await(HelpRtcServer.Call.END_CALL, 10000).message;
        assertEquals("invitation-7", body.invitationId);
        // The request sends the cause less one, as the screen numbers it.
        assertEquals(5, body.cause);
        waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aFailedDeclineExitsTheStateModelWithCode17() throws Exception {
        // The server answers END_CALL with status 500, which the test expects to end in the state
        // model exiting with state 17.
        server.failWith(HelpRtcServer.Call.END_CALL, 500);

        start(new Intent(app, ScreenshareService.class).setAction("DECLINE_SCREEN_SHARING").putExtra("DECLINE_CAUSE", 0));

        waitFor("the exit", () -> ScreenshareComponents.getStateModel().exited);
        assertEquals(17, ScreenshareComponents.getStateModel().state);
    }

    @Test
    public void anUnknownCauseIsSentAsOneAndLaterCommandsAreIgnored() throws Exception {
        ScreenshareService service = start(new Intent(app, ScreenshareService.class).setAction("DECLINE_SCREEN_SHARING").putExtra("DECLINE_CAUSE", 41));
        // A second command, start id 2, arrives after the decline; it must not start a session, so
        // no SESSION_INIT reaches the server within 500 ms.
        service.onStartCommand(new Intent(app, ScreenshareService.class).setAction("ACCEPT_SCREEN_SHARING"), 0, 2);

        // Cause 41 is unknown, so it is sent as 1, and the request carries one less: 0.
        assertEquals(0, ((EndCallBody) server.await(HelpRtcServer.Call.END_CALL, 10000).message).cause);
        assertNull(server.await(HelpRtcServer.Call.SESSION_INIT, 500));
    }

    @Test
    public void aTaskRemovedBeforeAnAnswerDeclines() throws Exception {
        ScreenshareService service = start("STANDBY");

        // Removing the task while still on standby declines with the same request cause 0.
        service.onTaskRemoved(null);

        assertEquals(0, ((EndCallBody) server.await(HelpRtcServer.Call.END_CALL, 10000).message).cause);
        waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void anUnknownActionStopsTheService() throws Exception {
        ScreenshareService service = start("SOMETHING_ELSE");

        waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void acceptStartsTheSession() throws Exception {
        ScreenshareComponents.setProjectionResult(new Intent());
        ScreenshareService service = start("ACCEPT_SCREEN_SHARING");

        // Accepting makes three calls in turn: SESSION_INIT for the invitation, ICE_CONFIG, then
        // NAME_UPDATE, whose text is the peer connection's local description.
        ScreenshareStatus init = (ScreenshareStatus) server.await(HelpRtcServer.Call.SESSION_INIT, 10000).message;
        assertEquals("invitation-7", init.sessionId);
        assertNotNull(server.await(HelpRtcServer.Call.ICE_CONFIG, 10000));
        NameBody answer = (NameBody) server.await(HelpRtcServer.Call.NAME_UPDATE, 10000).message;
        assertEquals("invitation-7", answer.sessionId);
        assertEquals(service.peerConnection.getLocalDescription().description, answer.text);
        waitFor("the connected state", () -> service.session.state == 3);
        waitFor("the agent's data channel", () -> service.helper != null);

        // A forced frame shows capture is running; the metrics then hold a non-negative ICE
        // connect time and have bit 0x1000 set.
        service.capturer.surfaceHelper.forceFrame();
        waitFor("a captured frame", () -> service.capturer.capturer.getNumCapturedFrames() > 0);
        assertTrue(metrics().timeToConnectIceMs >= 0 && (metrics().bitField & 0x1000) != 0);
    }

    @Test
    public void aSessionInitErrorEndsTheSession() throws Exception {
        // With SESSION_INIT failing, the service stops, reports event 12, leaves the session in
        // state 7 and never sends NAME_UPDATE.
        server.failWith(HelpRtcServer.Call.SESSION_INIT, 500);
        ScreenshareComponents.setProjectionResult(new Intent());
        ScreenshareService service = start("ACCEPT_SCREEN_SHARING");

        waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
        // No offer came: event 12, and the session shows that it could not start.
        assertTrue(reported(12));
        assertEquals(7, service.session.state);
        assertNull(server.await(HelpRtcServer.Call.NAME_UPDATE, 200));
    }

    @Test
    public void theAgentLeavingReconnectsThenEndsTheSession() throws Exception {
        ScreenshareService service = connected();
        // The ICE timeout is set to 300 ms after connecting, so the reconnect attempt gives up
        // quickly once the server is gone.
        System.setProperty("GSS__screenshare_ice_timeout_ms", "300");

        // The agent's connection closes with the server.
        server.close();
        serverClosed = true;

        // The session first enters state 2, then after the timeout stops in state 6, with one
        // reconnect and a positive disconnection time counted.
        waitFor("the reconnecting state", () -> service.session.state == 2);
        waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
        // After the ICE timeout (event 8) the session shows that the connection was lost.
        assertEquals(6, service.session.state);
        assertEquals(1, metrics().reconnectCount);
        assertTrue(metrics().disconnectionTimeMs > 0);
    }

    @Test
    public void pauseAndResumeFromTheNotification() throws Exception {
        ScreenshareService service = connected();
        Notification sharing = inCallNotification();
        assertEquals(app.getString(R.string.session_sharing_title), sharing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Sending the action's PendingIntent pauses the session: state 4, capturer paused, pause
        // count 1 and user_pause sent to the agent.
        action(sharing, R.string.session_action_pause, app).actionIntent.send();
        waitFor("the paused state", () -> service.session.state == 4);
        assertTrue(service.capturer.paused);
        assertEquals(1, metrics().pauseCount);
        waitFor("user_pause at the agent", () -> server.agentMessages().contains("{\"message_type\":\"user_pause\"}"));

        // The notification is fetched again and its resume action sent, which returns the session
        // to state 3 and sends user_resume.
        action(inCallNotification(), R.string.session_action_resume, app).actionIntent.send();
        waitFor("the sharing state", () -> service.session.state == 3);
        assertFalse(service.capturer.paused);
        waitFor("user_resume at the agent", () -> server.agentMessages().contains("{\"message_type\":\"user_resume\"}"));
    }

    @Test
    public void endFromTheNotificationTearsTheSessionDown() throws Exception {
        ScreenshareService service = connected();
        // One forced frame makes the captured-frame count exactly 1 when the session ends.
        service.capturer.surfaceHelper.forceFrame();
        waitFor("a captured frame", () -> service.capturer.capturer.getNumCapturedFrames() > 0);

        action(inCallNotification(), R.string.session_action_end, app).actionIntent.send();

        waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
        // Ending from the notification leaves state 5 and a record with code 1014 and end reason
        // 2; the overlay's end gives reason 1 and a stopped capture gives 3.
        assertEquals(5, service.session.state);
        SessionRecord record = (SessionRecord) ScreenshareComponents.getEventSink().getRecords().get(0);
        assertEquals(1014, record.code);
        assertEquals(2, record.stats.endReason);
        assertTrue(record.stats.elapsedMs >= 0 && (record.stats.bitField & 1) != 0);
        assertEquals(1, metrics().capturedFrames);
        assertEquals("invitation-7", record.clientInfo.sessionId);
        // Ending also drops the peer controller, the video track and the capturer.
        assertNull(service.peerController);
        assertNull(service.capturer.videoTrack);
        assertNull(service.capturer.capturer);
    }

    @Test
    public void theOverlayPanelPausesResumesAndEnds() throws Exception {
        ScreenshareService service = connected();
        // Without the legacy flag the state listener is the OverlayController.
        OverlayController overlay = (OverlayController) service.session.stateListener;

        // setPackage limits the broadcast to this app's receivers; a CLICK opens the overlay
        // panel.
        app.sendBroadcast(new Intent(CLICK).setPackage(app.getPackageName()));
        waitFor("the panel", () -> overlay.overlayLayout.getVisibility() == View.VISIBLE);

        // The primary button pauses, after which the secondary button appears, and clicking it
        // resumes sharing.
        overlay.primaryButton.performClick();
        waitFor("the paused state", () -> service.session.state == 4);
        waitFor("the resume button", () -> overlay.secondaryButton.getVisibility() == View.VISIBLE);

        overlay.secondaryButton.performClick();
        waitFor("the sharing state", () -> service.session.state == 3);

        app.sendBroadcast(new Intent(CLICK).setPackage(app.getPackageName()));
        waitFor("the panel", () -> overlay.overlayLayout.getVisibility() == View.VISIBLE);
        // The panel's confirmation button ends the session with end reason 1 and destroys the
        // overlay.
        overlay.overlayLayout.findViewById(R.id.update_confirmation_button).performClick();
        waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
        assertEquals(1, ((SessionRecord) ScreenshareComponents.getEventSink().getRecords().get(0)).stats.endReason);
        assertTrue(overlay.destroyed);
    }

    @Test
    public void theAgentsHintsShowOnTheScreen() throws Exception {
        ScreenshareService service = connected();
        // The agent's hints are drawn by the ArrowOverlay held in the session's powerSaveMonitor
        // field.
        ArrowOverlay hints = service.session.powerSaveMonitor;

        // The arrow points down from a quarter of the screen's height.
        assertTrue(server.sendHint("{\"message_type\":\"arrow\",\"x\":0.5,\"y\":0.25,\"direction\":\"DOWN\"}"));
        // A DOWN arrow is expected to show as a rotation of 90 degrees.
        waitFor("the arrow", () -> hints.arrowImage.getRotation() == 90f);

        assertTrue(server.sendHint("{\"message_type\":\"tap\",\"x\":0.5,\"y\":0.5}"));
        // A tap hint at the screen's centre moves the tap image off x 0.
        waitFor("the tap hint", () -> hints.tapImage.getX() > 0);
    }

    @Test
    public void aHintWhileSharingIsPausedIsDropped() throws Exception {
        ScreenshareService service = connected();
        app.sendBroadcast(new Intent(PAUSE).setPackage(app.getPackageName()));
        waitFor("the paused state", () -> service.session.state == 4);

        assertTrue(server.sendHint("{\"message_type\":\"tap\",\"x\":0.5,\"y\":0.5}"));
        // Nothing changes when a hint is dropped, so the test waits a fixed 300 ms and idles
        // instead of using waitFor.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // The tap image stays at x 0, showing the hint was dropped while paused.
        assertEquals(0f, service.session.powerSaveMonitor.tapImage.getX(), 0f);
    }

    @Test
    public void aSecondChangeWithinTheResizeDelayWaitsForIt() throws Exception {
        ScreenshareService service = connected();
        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        // The first change resizes at once, so the resize count becomes 1.
        waitFor("a resize", () -> metrics().resizeCount == 1);

        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        // A second change within the delay only schedules a timer, and the count stays 1 until the
        // clock is advanced 500 ms and the delayed resize makes it 2.
        waitFor("the delay timer", () -> service.statsTimer != null);
        assertEquals(1, metrics().resizeCount);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));

        waitFor("the delayed resize", () -> metrics().resizeCount == 2);
    }

    @Test
    public void accessibilityRemovesTheOverlayAndBringsItBack() throws Exception {
        ScreenshareService service = connected();
        AccessibilityManager accessibility = app.getSystemService(AccessibilityManager.class);

        // Turning accessibility on removes the overlay, so the state listener becomes null, and
        // shows the accessibility dialog; turning it off brings an OverlayController back.
        shadowOf(accessibility).setEnabled(true);
        waitFor("the overlay removed", () -> service.session.stateListener == null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.accessibility_dialog_title), shadowOf(dialog).getTitle().toString());

        shadowOf(accessibility).setEnabled(false);
        waitFor("the overlay back", () -> service.session.stateListener instanceof OverlayController);
    }

    @Test
    public void aConfigurationChangeResizesTheCaptureAndPowerSaveIsFollowed() throws Exception {
        ScreenshareService service = connected();
        int width = service.capturer.captureWidth;
        // In landscape the width and height swap, so the old capture width becomes the new capture
        // height after the resize.
        RuntimeEnvironment.setQualifiers("+land");

        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        waitFor("a resize", () -> metrics().resizeCount == 1);
        assertEquals(width, service.capturer.captureHeight);

        // Power save is turned on and then announced by broadcast; the service is expected to
        // follow the mode into powerSaveMonitor.
        shadowOf(app.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        app.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        waitFor("power save", () -> service.session.powerSaveMonitor.powerSaveMode);
    }

    @Test
    public void theCaptureStoppingEndsTheSession() throws Exception {
        ScreenshareService service = connected();

        // Calling the projection's stop callback directly ends the session with end reason 3.
        new ProjectionStopCallback(service.capturer).onStop();

        waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
        assertEquals(3, ((SessionRecord) ScreenshareComponents.getEventSink().getRecords().get(0)).stats.endReason);
    }

    @Test
    public void theLegacyBubbleShowsWhenItsFlagIsOn() throws Exception {
        // With this flag the state listener is a CallNotificationController and the bubble is
        // added through the WindowManager.
        System.setProperty("GSS__legacy_overlay_enabled", "true");
        ScreenshareService service = connected();

        assertTrue(service.session.stateListener instanceof CallNotificationController);
        ViewGroup buttons = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews()) {
            // The bubble is taken to be the FrameLayout whose first child is a LinearLayout; its
            // buttons are that LinearLayout's second child.
            if (view instanceof FrameLayout && ((ViewGroup) view).getChildAt(0) instanceof LinearLayout) {
                buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
            }
        }
        // While sharing, the bubble offers pause and end; its end button ends the session.
        assertEquals(PAUSE, buttons.getChildAt(0).getTag());
        assertEquals(END, buttons.getChildAt(1).getTag());
        // Clicking the END-tagged button ends the session and stops the service.
        buttons.getChildAt(1).performClick();
        waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
    }
}
