/*
 * Runs a screen-share session in an Android service, driven by the action on its start intent.
 * STANDBY posts a foreground incoming-call notification. ACCEPT gets the session controller, peer
 * controller and capturer, queues a session-init request and starts the channel holder. DECLINE
 * reports a cause and stops. Most work is funneled onto one looper executor through runOnLooper,
 * which drops everything once stopping is set. teardown reports metrics and a session record,
 * cancels timers, releases media resources and then shuts the peer controller down synchronously
 * on its own looper before posting the stop.
 */
package com.google.android.apps.helprtc.screenshare.rtc;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.screenshare.ui.InvitationActivity;

import java.util.Timer;
import java.util.concurrent.CountDownLatch;

import org.webrtc.PeerConnection;
import org.webrtc.RtpSender;

import unnamed.ClientInfo;
import unnamed.ComponentHelper;
import unnamed.DataChannelHelper;
import unnamed.DeclineCause;
import unnamed.ErrorHolder;
import unnamed.HelpRtcController;
import unnamed.HelpUiHelper;
import unnamed.LooperExecutor;
import unnamed.MessageBase;
import unnamed.MessageBuilder;
import unnamed.MessageConsumer;
import unnamed.NameUpdateRequest;
import unnamed.NotificationBuilder;
import unnamed.NotificationBuilders;
import unnamed.PeerConnectionHelper;
import unnamed.PendingIntentFlags;
import unnamed.RequestQueue;
import unnamed.ScreenshareErrorHandler;
import unnamed.RtcChannelHolder;
import unnamed.ScreenCaptureState;
import unnamed.ScreenshareComponents;
import unnamed.ServiceCallTask;
import unnamed.ServiceRunnable;
import unnamed.SessionInitRequest;
import unnamed.SessionMetrics;
import unnamed.SessionRecord;
import unnamed.TaskRunnable;
import unnamed.TaskRunnable2;
import unnamed.VarargsRunnable;
import unnamed.VoidConsumer;
import unnamed.DispatchRunnable;
import unnamed.ScreenshareFlags;

public class ScreenshareService extends Service {
    /**
     * Created and started in onCreate; everything that runOnLooper and notifyStopped post runs on
     * this executor.
     */
    public LooperExecutor executor;
    public HelpRtcController session;
    public ScreenCaptureState capturer;
    public PeerConnectionHelper peerController;
    public PeerConnection peerConnection;
    public RtpSender videoSender;
    public DataChannelHelper helper;
    public org.webrtc.SessionDescription localDescription;
    public Timer iceTimeoutTimer;
    public boolean closed;
    public PeerConnection.IceConnectionState iceState;
    /**
     * Set by the first ACCEPT or DECLINE; after that, further start commands are ignored and
     * onTaskRemoved no longer ends the session.
     */
    private boolean acceptedOrDeclined;
    public long timestamp;
    public long lastTime;
    public Timer statsTimer;
    /**
     * While true, runOnLooper discards work, so dispatch and stopSession become no-ops.
     */
    public boolean stopping;
    /**
     * Makes sendOffer send at most once per service instance.
     */
    private boolean offerSent;
    public boolean ready;
    public org.webrtc.SessionDescription offer;
    public long startTimeMs;
    /**
     * teardown reports elapsedMs only when this is true, measured from startTimeMs.
     */
    public boolean hasStartTime;
    /**
     * Makes sendLocalDescription send at most once per service instance.
     */
    private boolean localDescriptionSent;
    public long acceptTime;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    private final void notifyStopped() {
        // Posted at the front so the stop runs ahead of work already queued.
        executor.postAtFront(new ServiceRunnable(this, 12));
    }

    private final void endSession(int cause) {
        int logLevel = ScreenshareComponents.logLevel;
        Integer.toString(cause - 1);
        // The cause is handed to the component helper before the stop is posted.
        ScreenshareComponents.getComponentHelper().submitRequest(cause);
        notifyStopped();
    }

    @Override
    public final void onCreate() {
        executor = ScreenshareComponents.createExecutor("hrtc_SSService");
        executor.start();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            Log.e("hrtc_SSService", "Screenshare service received a null intent");
            // Every path through this method returns the same value, 2.
            return 2;
        }
        String action = intent.getAction();
        // STANDBY does not set the flag, so it can repeat until an ACCEPT or DECLINE arrives.
        if (acceptedOrDeclined) {
            Log.w("hrtc_SSService", "Screenshare service is already working, ignoring start command ".concat(String.valueOf(action)));
            return 2;
        }

        // A fresh HelpUiHelper is bound before each ScreenshareComponents lookup in this method.
        ScreenshareComponents.bindUi(new HelpUiHelper(this));
        switch (action) {
            case "ACCEPT_SCREEN_SHARING": {
                acceptedOrDeclined = true;
                acceptTime = SystemClock.elapsedRealtime();
                ScreenshareComponents.bindUi(new HelpUiHelper(this));
                session = ScreenshareComponents.getController();
                session.scheduleUpdate(1);
                // With no current session, action 24 is dispatched and the peer controller and
                // capturer are never created, so teardown skips releasing them.
                if (ScreenshareComponents.getCurrentSession() == null) {
                    dispatch(24);
                    break;
                }
                ScreenshareComponents.bindUi(new HelpUiHelper(this));
                peerController = ScreenshareComponents.createPeerController();
                ScreenshareComponents.bindUi(new HelpUiHelper(this));
                capturer = ScreenshareComponents.createCapturer();
                ComponentHelper helper = ScreenshareComponents.getComponentHelper();
                // The request carries a message consumer and an error handler created with code 3
                // on the same component helper.
                SessionInitRequest request = new SessionInitRequest(new MessageConsumer(helper, null), new ScreenshareErrorHandler(helper, 3, null));
                RequestQueue.add(request);
                ScreenshareComponents.bindUi(new HelpUiHelper(this));
                RtcChannelHolder holder = ScreenshareComponents.getChannelHolder();
                // The channel holder's work runs on the holder's own executor, not this service's.
                holder.executor.execute(new TaskRunnable2(holder, 3));
                break;
            }

            case "DECLINE_SCREEN_SHARING": {
                acceptedOrDeclined = true;
                // A missing extra arrives as 0 before parsing.
                int cause = DeclineCause.parse(intent.getIntExtra("DECLINE_CAUSE", 0));
                // An unknown cause is reported as 1.
                endSession(cause != 0 ? cause : 1);
                break;
            }

            case "STANDBY": {
                Intent activityIntent = new Intent().setClass(this.getApplicationContext(), InvitationActivity.class).addFlags(805306368);

                int flags1 = 134217728;
                // The extra flag bit is added only when the mutability feature is enabled and the
                // device runs API 31 or newer.
                if (PendingIntentFlags.instance.get().isSpecifyPendingIntentMutabilityEnabled() && Build.VERSION.SDK_INT >= 31) {
                    flags1 |= 67108864;
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(ScreenshareComponents.getAppContext(), 0, activityIntent, flags1);

                NotificationBuilder notificationBuilder1 = NotificationBuilders.create(this.getApplicationContext());
                notificationBuilder1.setSmallIcon(R.drawable.hrtc_ic_call);
                notificationBuilder1.setTitle(getString(R.string.hrtc_incoming_call));
                notificationBuilder1.setText(getString(R.string.hrtc_action_accept));
                notificationBuilder1.contentIntent = pendingIntent;
                notificationBuilder1.setDefaults(7);
                notificationBuilder1.setOngoing();
                notificationBuilder1.color = this.getResources().getColor(R.color.hrtc_notification);
                KeyguardManager keyguardManager = (KeyguardManager) this.getSystemService(KEYGUARD_SERVICE);
                PowerManager powerManager = (PowerManager) this.getSystemService(POWER_SERVICE);

                // Priority is raised only when the device is locked or not interactive; otherwise
                // the builder's default stays.
                if (keyguardManager.isKeyguardLocked() || !powerManager.isInteractive()) {
                    notificationBuilder1.priority = 2;
                }
                // Uses notification id 1, which keeps the service in the foreground while it waits
                // for an answer.
                this.startForeground(1, notificationBuilder1.build());
                break;
            }

            default:
                Log.e("hrtc_SSService", "Unsupported action: ".concat(String.valueOf(action)));
                // An unknown action stops the service without setting acceptedOrDeclined.
                notifyStopped();
                break;
        }

        return 2;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // If the task is removed before any answer, the session ends with cause 1.
        if (!acceptedOrDeclined) {
            endSession(1);
        }
    }

    public final void dispatch(int action, Object... args) {
        // The action and arguments are wrapped and posted at the front of the executor queue.
        runOnLooper(new VarargsRunnable(this, action, args, 2), true);
    }

    public final void stopSession() {
        runOnLooper(new ServiceRunnable(this, 13), true);
    }

    public final void sendOffer() {
        // A call made before both peerConnection and offer exist does nothing and leaves offerSent
        // false, so a later call can still send.
        if (!offerSent && peerConnection != null && offer != null) {
            offerSent = true;
            PeerConnectionHelper controller = peerController;
            // The offer is sent on the peer controller's own task queue.
            controller.taskQueue.post(new TaskRunnable(controller, offer, 7));
        }
    }

    public final void teardown() {
        MessageBase record = ScreenshareComponents.getRecord();
        // dynamicMethod(5) is cast to a builder, and mergeFrom fills it with the current record's
        // fields.
        MessageBuilder newBuilderForType = (MessageBuilder) record.dynamicMethod(5);
        newBuilderForType.mergeFrom(record);

        long endTime;
        if (hasStartTime) {
            // Example: startTimeMs 10000 and a current elapsedRealtime of 25000 give an elapsedMs
            // of 15000.
            endTime = SystemClock.elapsedRealtime() - startTimeMs;
            // The builder's message is copied before it is written to, so copyOnWrite must come
            // before each field assignment.
            if (!newBuilderForType.instance.isMutable()) {
                newBuilderForType.copyOnWrite();
            }
            SessionMetrics record2 = (SessionMetrics) newBuilderForType.instance;
            // Bit 1 marks elapsedMs as set, and bit 2 below marks capturedFrames.
            record2.bitField |= 1;
            record2.elapsedMs = endTime;
            ScreenshareComponents.reportStats((SessionMetrics) newBuilderForType.build());
        }

        ScreenCaptureState screenCapture = capturer;
        // The frame count goes into a separate builder and report, so the stats attached to the
        // session record below carry only the elapsed time.
        if (screenCapture != null && screenCapture.capturer != null) {
            MessageBase currentRecord = ScreenshareComponents.getRecord();
            MessageBuilder statsBuilder = (MessageBuilder) currentRecord.dynamicMethod(5);
            statsBuilder.mergeFrom(currentRecord);
            long framesCount = screenCapture.capturer.getNumCapturedFrames();
            if (!statsBuilder.instance.isMutable()) {
                statsBuilder.copyOnWrite();
            }
            SessionMetrics statsRecord = (SessionMetrics) statsBuilder.instance;
            statsRecord.bitField |= 2;
            statsRecord.capturedFrames = framesCount;
            ScreenshareComponents.reportStats((SessionMetrics) statsBuilder.build());
        }

        String recordStr = newBuilderForType.toString();
        MessageBuilder newBuilder = SessionRecord.DEFAULT_INSTANCE.createBuilder();
        if (!newBuilder.instance.isMutable()) {
            newBuilder.copyOnWrite();
        }

        ((SessionRecord) newBuilder.instance).code = 1014;
        ((SessionRecord) newBuilder.instance).bits |= 1;
        // endTime is reused here as an absolute elapsedRealtime timestamp rather than a duration.
        endTime = SystemClock.elapsedRealtime();
        if (!newBuilder.instance.isMutable()) {
            newBuilder.copyOnWrite();
        }
        ((SessionRecord) newBuilder.instance).bits |= 2;
        ((SessionRecord) newBuilder.instance).elapsedRealtime = endTime;
        if (!newBuilder.instance.isMutable()) {
            newBuilder.copyOnWrite();
        }
        SessionRecord sessionRecord = (SessionRecord) newBuilder.instance;
        // The stats come from the first builder, so they include elapsedMs only when hasStartTime
        // was true.
        SessionMetrics sessionStats = (SessionMetrics) newBuilderForType.build();

        sessionRecord.stats = sessionStats;
        // Bits 1, 2, 8 and 4 record that code, elapsedRealtime, stats and clientInfo are set.
        sessionRecord.bits |= 8;
        ClientInfo deviceInfoSource = ScreenshareComponents.getDeviceInfoSource().build();
        if (!newBuilder.instance.isMutable()) {
            newBuilder.copyOnWrite();
        }
        ((SessionRecord) newBuilder.instance).clientInfo = deviceInfoSource;
        ((SessionRecord) newBuilder.instance).bits |= 4;
        SessionRecord sessionRecordToSend = (SessionRecord) newBuilder.build();
        ScreenshareComponents.getEventSink().send(sessionRecordToSend);

        // Timers are cancelled and cleared so that no stats or ICE-timeout task fires after
        // teardown.
        Timer timer = statsTimer;
        if (timer != null) {
            timer.cancel();
            statsTimer = null;
        }

        Timer iceTimeoutTimer = this.iceTimeoutTimer;
        if (iceTimeoutTimer != null) {
            iceTimeoutTimer.cancel();
            this.iceTimeoutTimer = null;
        }

        PeerConnection connection = peerConnection;
        if (connection != null) {
            // The video track is removed from the connection before the capture resources it uses
            // are disposed.
            RtpSender sender = videoSender;
            if (sender != null) {
                connection.removeTrack(sender);
            }
        }

        if (capturer != null) {
            ScreenCaptureState capturer = this.capturer;
            // Release order is video track, then capturer (stopped before disposed), then surface
            // helper; each reference is cleared after it is released.
            if (capturer.videoTrack != null) {
                capturer.videoTrack.dispose();
                capturer.videoTrack = null;
            }

            if (capturer.capturer != null) {
                capturer.capturer.stopCapture();
                capturer.capturer.dispose();
                capturer.capturer = null;
            }

            if (capturer.surfaceHelper != null) {
                capturer.surfaceHelper.dispose();
                capturer.surfaceHelper = null;
            }
        }

        PeerConnectionHelper controller = peerController;
        if (controller != null) {
            LooperExecutor taskQueue = controller.taskQueue;

            // Runs the shutdown on the controller's looper and blocks until it has finished.
            Runnable runnable = new ServiceRunnable(controller, 8);
            // If the executor was never started, only a warning is logged and the shutdown
            // runnable never runs, yet peerController is still cleared.
            if (!taskQueue.started) {
                Log.w("hrtc_LooperExecutor", "Running looper executor without calling requestStart()");
            } else {
                // On the looper's own thread the runnable runs directly, because posting and then
                // waiting there would block forever.
                if (Thread.currentThread().getId() == taskQueue.threadId) {
                    runnable.run();
                } else {
                    ErrorHolder errorHolder = new ErrorHolder(null, null);
                    CountDownLatch latch = new CountDownLatch(1);
                    // The shutdown is posted at the front of the controller's queue, and the wait
                    // ends when the latch given to the wrapper reaches zero.
                    taskQueue.handler.postAtFrontOfQueue(new DispatchRunnable(runnable, errorHolder, latch, 8, null, null, null));
                    while (true) {
                        try {
                            // Interrupts are logged and waiting resumes, so teardown never returns
                            // before the shutdown completes.
                            latch.await();
                            break;
                        } catch (InterruptedException e) {
                            Log.w("hrtc_LooperExecutor", "Ignoring interrupt.");
                        }
                    }

                    Object error = errorHolder.error;
                    // An error captured from the looper thread is rethrown here with both stacks
                    // joined, the looper's frames first; for example, 5 looper frames and 3 local
                    // frames give 8.
                    if (error != null) {
                        RuntimeException runtimeException = new RuntimeException((Throwable) error);
                        StackTraceElement[] stack1 = errorHolder.error.getStackTrace();
                        StackTraceElement[] stack2 = runtimeException.getStackTrace();
                        int stack1Len = stack1.length;

                        int stack2Len = stack2.length;
                        StackTraceElement[] result = new StackTraceElement[stack1Len + stack2Len];
                        System.arraycopy(stack1, 0, result, 0, stack1Len);
                        System.arraycopy(stack2, 0, result, stack1Len, stack2Len);
                        runtimeException.setStackTrace(result);
                        throw runtimeException;
                    }
                }
            }
            // Cleared only after the shutdown has finished or been skipped.
            peerController = null;
        }
        notifyStopped();
    }

    public final void runOnLooper(final Runnable runnable, boolean runFirst) {
        if (stopping) {
            return;
        }

        // The runnable is wrapped before posting, and runFirst chooses the front or the back of
        // the queue.
        Runnable dispatchRunnable = new TaskRunnable(this, runnable, 9);

        if (runFirst) {
            executor.postAtFront(dispatchRunnable);
        } else {
            executor.post(dispatchRunnable);
        }
    }

    public final void scheduleIceTimeout(int action, int delayMs, Object... args) {
        // Each call creates a new daemon timer and stores it where teardown will cancel it.
        iceTimeoutTimer = new Timer("ICETimeoutTimer", true);
        iceTimeoutTimer.schedule(new ServiceCallTask(this, action, args), delayMs);
    }

    public final void sendLocalDescription() {
        // Sends only once, and only after a local description exists and ready is true.
        if (!localDescriptionSent && localDescription != null && ready) {
            localDescriptionSent = true;
            // The field is refreshed from the connection's current local description before
            // sending, so peerConnection must be non-null.
            this.localDescription = peerConnection.getLocalDescription();
            String localDescriptionStr = localDescription.description;
            NameUpdateRequest request = new NameUpdateRequest(localDescription.description, VoidConsumer.IGNORE_VOID_FOURTH, new ScreenshareErrorHandler(ScreenshareComponents.getComponentHelper(), 4, null));
            RequestQueue.add(request);
            // After the request is queued, action 10 is scheduled to run after the configured ICE
            // timeout in milliseconds.
            scheduleIceTimeout(10, (int) ScreenshareFlags.INSTANCE.get().iceTimeoutMs());
        }
    }
}
