/*
 * Runs one of many unrelated actions chosen by kind: throttled capture resize, pause and resume,
 * fetching ICE servers over gRPC, overlay teardown and animation, draining a Messenger request
 * queue, timeouts, wake-lock release and search view animation. Each constructor stores a target
 * of one type, and run casts target to the type its kind expects. A kind paired with a target of
 * the wrong type throws ClassCastException. Most kinds act once and return, but kind 3 blocks on
 * network calls and kind 8 loops until its queue drains.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.android.material.internal.ClippableRoundedCornerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.webrtc.PeerConnection;

public final class TaskRunnable2 implements Runnable {
    private final int kind;
    public final Object target;

    public TaskRunnable2(MessengerClient messengerClient, int i) {
        this.kind = i;
        this.target = messengerClient;
    }

    public TaskRunnable2(RtcChannelHolder rtcChannelHolder, int i) {
        this.kind = i;
        this.target = rtcChannelHolder;
    }

    public TaskRunnable2(HelpUiHelper helpUiHelper, int i, byte[] unused, byte[] unused2, byte[] unused3) {
        this.kind = i;
        this.target = helpUiHelper;
    }

    public TaskRunnable2(ArrowOverlay arrowOverlay, int i) {
        this.kind = i;
        this.target = arrowOverlay;
    }

    public TaskRunnable2(HelpUiHelper helpUiHelper, int i, byte[] unused) {
        this.kind = i;
        this.target = helpUiHelper;
    }

    public TaskRunnable2(ConnectionManager connectionManager, int i) {
        this.kind = i;
        this.target = connectionManager;
    }

    public TaskRunnable2(ListenerHolder listenerHolder, int i) {
        this.kind = i;
        this.target = listenerHolder;
    }

    public TaskRunnable2(SearchPresenter searchPresenter, int i) {
        this.kind = i;
        this.target = searchPresenter;
    }

    public TaskRunnable2(WakeLockHelper wakeLockHelper, int i) {
        this.kind = i;
        this.target = wakeLockHelper;
    }

    public TaskRunnable2(ExecutorDispatcher executorDispatcher, int i) {
        this.kind = i;
        this.target = executorDispatcher;
    }

    public TaskRunnable2(Chunk chunk, int i, byte[] unused, byte[] unused2) {
        this.kind = i;
        this.target = chunk;
    }

    public TaskRunnable2(OpenSearchViewAnimator openSearchViewAnimator, int i) {
        this.kind = i;
        this.target = openSearchViewAnimator;
    }

    public TaskRunnable2(DeferrableExecutor deferrableExecutor, int i) {
        this.kind = i;
        this.target = deferrableExecutor;
    }

    public TaskRunnable2(OpenSearchView openSearchView, int i) {
        this.kind = i;
        this.target = openSearchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                HelpUiHelper helpUiHelper = (HelpUiHelper) this.target;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long lastResize = ((ScreenshareService) helpUiHelper.target).timestamp;
                long sinceLastResize = elapsedRealtime - lastResize;
                // The resize runs now when there was no earlier resize or when at least
                // resizeDelayMs has passed. Example: with a 500 ms delay and 200 ms elapsed, the
                // resize is instead deferred by the remaining 300 ms below.
                if (lastResize <= 0 || sinceLastResize >= Flags.resizeDelayMs()) {
                    ScreenCaptureState captureController = ((ScreenshareService) helpUiHelper.target).capturer;
                    if (captureController != null) {
                        // If there is no capturer, the display size is not updated, but the resize
                        // is still counted, the timestamp moves and any pending timer is
                        // cancelled.
                        if (captureController.capturer != null) {
                            int previousOrientation = captureController.orientation;
                            // The capture format changes only when updateDisplaySize changes the
                            // orientation; a size change without rotation leaves the capturer
                            // format as it was.
                            captureController.updateDisplaySize();
                            if (captureController.orientation != previousOrientation) {
                                captureController.capturer.changeCaptureFormat(captureController.captureWidth, captureController.captureHeight, 0);
                            }
                        }
                        // copy the current stats into a builder and count the resize
                        MessageBase currentStats = ScreenshareComponents.getRecord();
                        MessageBuilder builder = (MessageBuilder) currentStats.dynamicMethod(5);
                        builder.mergeFrom(currentStats);
                        MessageBase instance = builder.instance;
                        // The count is read from the merged copy of the current record, so each
                        // resize adds exactly one to the last reported value.
                        long resizeCount = ((SessionMetrics) instance).resizeCount + 1;
                        if (!instance.isMutable()) {
                            // copyOnWrite may swap builder.instance, which is why the writable
                            // instance is fetched again before the bit and count are written.
                            builder.copyOnWrite();
                        }
                        SessionMetrics serviceStats = (SessionMetrics) builder.instance;
                        serviceStats.bitField |= 0x40;
                        serviceStats.resizeCount = resizeCount;
                        ScreenshareComponents.reportStats((SessionMetrics) builder.build());
                        Object service = helpUiHelper.target;
                        ((ScreenshareService) service).timestamp = SystemClock.elapsedRealtime();
                        // A pending deferred timer is cancelled after a resize runs, so it does
                        // not fire again afterwards. The field is cleared so the next early
                        // request can arm a new timer.
                        Timer timer = ((ScreenshareService) helpUiHelper.target).statsTimer;
                        if (timer != null) {
                            timer.cancel();
                            ((ScreenshareService) helpUiHelper.target).statsTimer = null;
                            return;
                        }
                        return;
                    }
                    return;
                } else if (((ScreenshareService) helpUiHelper.target).statsTimer != null) {
                    return;
                } else {
                    ((ScreenshareService) helpUiHelper.target).statsTimer = ScreenshareComponents.newTimer("ResizingDelayTimer");
                    ((ScreenshareService) helpUiHelper.target).statsTimer.schedule(new SessionDelayTask(helpUiHelper, null), Flags.resizeDelayMs() - sinceLastResize);
                    return;
                }
            case 1:
                HelpUiHelper pauseHelper = (HelpUiHelper) this.target;
                DataChannelHelper dataChannelHelper = ((ScreenshareService) pauseHelper.target).helper;
                // The helper is null when no data channel exists yet. Pausing still goes ahead
                // locally, just without telling the peer.
                if (dataChannelHelper != null) {
                    // The peer is told before capture pauses, and closed is set only after the
                    // session update is scheduled.
                    dataChannelHelper.sendMessage("user_pause", null);
                }
                ((ScreenshareService) pauseHelper.target).capturer.pauseCapture();
                ((ScreenshareService) pauseHelper.target).session.scheduleUpdate(4);
                ((ScreenshareService) pauseHelper.target).closed = true;
                return;
            case 2:
                HelpUiHelper resumeHelper = (HelpUiHelper) this.target;
                ((ScreenshareService) resumeHelper.target).capturer.resumeCapture();
                DataChannelHelper resumeChannelHelper = ((ScreenshareService) resumeHelper.target).helper;
                if (resumeChannelHelper != null) {
                    resumeChannelHelper.sendMessage("user_resume", null);
                }
                ((ScreenshareService) resumeHelper.target).session.scheduleUpdate(3);
                ((ScreenshareService) resumeHelper.target).closed = false;
                return;
            case 3:
                IceConfigResponse iceConfigResponse = null;
                // maxRetries counts retries after the first call, so the loop makes up to
                // maxRetries + 1 attempts. For example, 2 gives three calls and 0 gives one.
                int maxRetries = (int) Flags.INSTANCE.get().maxRetries();
                int attempt = 0;
                do {
                    attempt++;
                    try {
                        RtcChannelHolder rtcChannelHolder = (RtcChannelHolder) this.target;
                        ChannelCallPair channelCallPair = rtcChannelHolder.channel;
                        // A deadline is fixed at creation. Making a new one for each attempt gives
                        // every call the full iceTimeoutSeconds instead of what is left from
                        // earlier attempts.
                        Deadline deadline = Deadline.after(Flags.INSTANCE.get().iceTimeoutSeconds(), TimeUnit.SECONDS);
                        // rebuild the stub with a fresh deadline for every attempt
                        rtcChannelHolder.channel = new ChannelCallPair(channelCallPair.channel, channelCallPair.stub.withDeadline(deadline));
                        RtcChannelHolder callHolder = (RtcChannelHolder) this.target;
                        ChannelCallPair callPair = callHolder.channel;
                        CreateIceConfigRequest iceConfigRequest = callHolder.session;
                        Object channel = callPair.channel;
                        MethodDescriptor methodDescriptor = NetworkTraversalService.descriptor;
                        // The method descriptor is built lazily with double-checked locking. The
                        // first thread to find it null builds it under the class lock, and later
                        // calls reuse the stored descriptor.
                        if (methodDescriptor == null) {
                            synchronized (NetworkTraversalService.class) {
                                methodDescriptor = NetworkTraversalService.descriptor;
                                if (methodDescriptor == null) {
                                    MethodType methodType = MethodType.UNARY;
                                    String generateFullMethodName = MethodDescriptor.generateFullMethodName("google.communications.networktraversal.v1alpha.NetworkTraversalService", "CreateIceConfig");
                                    Marshaller requestMarshaller = ProtoLiteUtils.marshaller(CreateIceConfigRequest.DEFAULT_INSTANCE);
                                    Marshaller responseMarshaller = ProtoLiteUtils.marshaller(IceConfigResponse.DEFAULT_INSTANCE);
                                    methodDescriptor = NetworkTraversalService.descriptor = new MethodDescriptor(methodType, generateFullMethodName, requestMarshaller, responseMarshaller);
                                }
                            }
                        }
                        // blockingUnaryCall holds this thread until a response, an error or the
                        // deadline. Any Throwable, including an expired deadline, is logged below
                        // and counts as one failed attempt.
                        iceConfigResponse = (IceConfigResponse) ClientCalls.blockingUnaryCall((Channel) channel, methodDescriptor, callPair.stub, iceConfigRequest);
                    } catch (Throwable error) {
                        Log.e("hrtc_TurnClient", "Error while obtaining ICE candidates.", error);
                        iceConfigResponse = null;
                    }
                } while (iceConfigResponse == null && attempt < maxRetries + 1);
                // Once every attempt has failed, the host receives null. This differs from the
                // empty list it receives when a response lists no servers.
                if (iceConfigResponse == null) {
                    Log.e("hrtc_TurnClient", "Unable to obtain ICE config.");
                    ((RtcChannelHolder) this.target).host.deliver(null);
                    return;
                }
                ArrayList iceServers = new ArrayList();
                for (IceServerInfo iceServerInfo : (Iterable<IceServerInfo>) iceConfigResponse.iceServers) {
                    ArrayList serverEntries = new ArrayList();
                    for (String url : (Iterable<String>) iceServerInfo.urls) {
                        // Each URL becomes its own IceServer with the entry's username and
                        // credential. For example, an entry with two URLs yields two servers.
                        serverEntries.add(new PeerConnection.IceServer(url, iceServerInfo.username, iceServerInfo.credential));
                    }
                    iceServers.addAll(serverEntries);
                }
                ((RtcChannelHolder) this.target).host.deliver(iceServers);
                return;
            case 4:
                // The container is removed from the window only while it is attached, because
                // WindowManager.removeView throws for a view the window manager does not hold.
                if (((ArrowOverlay) this.target).container.getParent() != null) {
                    ArrowOverlay arrowOverlay = (ArrowOverlay) this.target;
                    arrowOverlay.windowManager.removeView(arrowOverlay.container);
                }
                // Animations on every child are cancelled before the children are removed, so the
                // container is left empty and still.
                for (int child = 0; child < ((ArrowOverlay) this.target).container.getChildCount(); child++) {
                    ((ArrowOverlay) this.target).container.getChildAt(child).animate().cancel();
                }
                ((ArrowOverlay) this.target).container.removeAllViews();
                return;
            // Kinds 5 and 6 run the end of the tap and slide animations in one third of their flag
            // durations and chain removeRunnable as the end action. For example, a 900 ms tap
            // duration gives a 300 ms scale back to full size.
            case 5:
                ((ArrowOverlay) this.target).tapImage.animate().setDuration(Flags.tapDuration() / 3).scaleX(1.0f).scaleY(1.0f).withEndAction(((ArrowOverlay) this.target).removeRunnable);
                return;
            case 6:
                ((ArrowOverlay) this.target).arrowImage.animate().setDuration(Flags.slideDuration() / 3).alpha(0.0f).withEndAction(((ArrowOverlay) this.target).removeRunnable);
                return;
            case 7:
                ((MessengerClient) this.target).connect();
                return;
            case 8:
                Object client = this.target;
                // Each pass takes one request under the client's lock. The Message is then built
                // and sent outside the lock.
                while (true) {
                    Request pendingRequest;
                    synchronized (client) {
                        // Any state other than 2 stops the drain and leaves the remaining requests
                        // queued.
                        if (((MessengerClient) client).state != 2) {
                            return;
                        }
                        // An empty queue ends the drain through finish().
                        if (((MessengerClient) client).queue.isEmpty()) {
                            ((MessengerClient) client).finish();
                            return;
                        }
                        // Each request is moved into pending under its requestId, and its
                        // 30-second timeout task is scheduled before it is sent, so it is already
                        // tracked when a reply or the timeout arrives.
                        pendingRequest = (Request) ((MessengerClient) client).queue.poll();
                        ((MessengerClient) client).pending.put(pendingRequest.requestId, pendingRequest);
                        ((MessengerClient) client).clientContext.timeoutExecutor.schedule(new TaskRunnable((MessengerClient) client, pendingRequest, 15), 30L, TimeUnit.SECONDS);
                    }
                    MessengerClient messengerClient = (MessengerClient) client;
                    Context context = messengerClient.clientContext.context;
                    Messenger messenger = messengerClient.replyMessenger;
                    Message message = Message.obtain();
                    message.what = pendingRequest.what;
                    message.arg1 = pendingRequest.requestId;
                    message.replyTo = messenger;
                    Bundle bundle = new Bundle();
                    // The bundle carries the one-way flag, the caller's package name and the
                    // request payload under "data".
                    bundle.putBoolean("oneWay", pendingRequest.isOneWay());
                    bundle.putString("pkg", context.getPackageName());
                    bundle.putBundle("data", pendingRequest.payload);
                    message.setData(bundle);
                    try {
                        ComponentHelper messengers = ((MessengerClient) client).messenger;
                        Object primary = messengers.owner;
                        // The primary Messenger is used when set; otherwise the compat fallback is
                        // used. If both are null, IllegalStateException is thrown; it is not
                        // caught here, so it ends the drain.
                        if (primary != null) {
                            ((Messenger) primary).send(message);
                            continue;
                        }
                        Object fallback = messengers.state;
                        if (fallback == null) {
                            throw new IllegalStateException("Both messengers are null");
                        }
                        ((CompatMessenger) fallback).send(message);
                    } catch (RemoteException e) {
                        // A RemoteException fails every request through failAll. The loop then
                        // goes back to the state check.
                        messengerClient.failAll(e.getMessage());
                    }
                }
            case 9:
                ((MessengerClient) this.target).failAll("Service disconnected");
                return;
            case 10:
                Chunk chunk = (Chunk) this.target;
                IOException timeout = new IOException("TIMEOUT");
                // The warning is logged only when fail returns true.
                if (chunk.fail(timeout)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 11:
                ((ConnectionManager) this.target).retry();
                return;
            case 12:
                HelpUiHelper clientHelper = (HelpUiHelper) this.target;
                ApiClient clientInterface = ((ConnectionManager) clientHelper.target).client;
                // The disconnect reason is built from the client's runtime class name.
                clientInterface.disconnect(String.valueOf(clientInterface.getClass().getName()).concat(" disconnecting because it was signed out."));

                return;
            case 13:
                Object registration = ((ListenerHolder) this.target).registration;
                if (registration != null) {
                    try {
                        ((ListenerRegistration) registration).holder.reference.set(null);
                        return;
                    } catch (RuntimeException e) {
                        throw e;
                    }
                } else {
                    return;
                }
            case 14:
                ((SearchPresenter) this.target).dispatcher.dispatch(new EventMessage(4));
                return;
            case 15:
                WakeLockHelper wakeLockHelper = (WakeLockHelper) this.target;
                synchronized (wakeLockHelper.lock) {
                    // If the lock is still held after one release, the count is reset to 1 and
                    // released once more, so the lock is let go.
                    if (wakeLockHelper.isHeld()) {
                        // An error naming the tag is logged before the forced release, so timeouts
                        // show up in logs.
                        Log.e("WakeLock", wakeLockHelper.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLockHelper.release();
                        if (wakeLockHelper.isHeld()) {
                            wakeLockHelper.count = 1;
                            wakeLockHelper.release();
                        }
                    }
                }
                return;
            case 16:
                // The listener is checked and called while the lock is held, so onCanceled runs
                // under it. A null listener means nothing happens.
                synchronized (((ExecutorDispatcher) this.target).lock) {
                    ExecutorDispatcher executorDispatcher = (ExecutorDispatcher) this.target;
                    if (executorDispatcher.listener != null) {
                        ((OnCanceledListener) executorDispatcher.listener).onCanceled();
                    }
                }
                return;
            case 17:
                OpenSearchView openSearchView = (OpenSearchView) this.target;
                openSearchView.editText.requestFocus();
                EditText editText = openSearchView.editText;
                // Focus is requested first because the keyboard attaches to the focused view. Flag
                // 1 is InputMethodManager.SHOW_IMPLICIT.
                InputUtils.getInputMethodManager(editText).showSoftInput(editText, 1);
                return;
            case 18:
                ((OpenSearchView) this.target).requestFocusAndShowKeyboard();
                return;
            case 19:
                OpenSearchViewAnimator openSearchViewAnimator = (OpenSearchViewAnimator) this.target;
                ClippableRoundedCornerLayout containerLayout = openSearchViewAnimator.containerLayout;
                // The container is shifted down by its own height before the entering animator
                // starts. This offset is the position the animator starts from.
                containerLayout.setTranslationY(containerLayout.getHeight());
                AnimatorSet animator = openSearchViewAnimator.createTransitionAnimator(true);
                animator.addListener(new TransitionListener(openSearchViewAnimator));
                animator.start();
                return;
            default:
                ((DeferrableExecutor) this.target).delegate.schedule(new DelayedTask((DeferrableExecutor) this.target, 4), 3000L, TimeUnit.MILLISECONDS);
                return;
        }
    }
}
