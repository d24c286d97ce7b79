/*
 * Packs many small deferred callbacks into one Runnable: kind, fixed at construction, picks a
 * branch of run, and first and second hold the two objects that branch casts back to their real
 * types. The branches cover WorkManager foreground and constraint handling, UI tasks for an
 * overlay, a queue and a WebView, WebRTC screen-share signalling and ICE-state metrics, messenger
 * client binding and timeouts, API client connection and sign-in results, and Task continuation
 * chaining. Each run works only on its own pair and on the objects reachable from them. The
 * constructors do not check kind, so a kind paired with the wrong overload fails with
 * ClassCastException only when run executes.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.WebView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

import org.webrtc.DataChannel;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.VideoSource;

public final class TaskRunnable implements Runnable {

    /**
     * Branch selector for run. Values 0 to 19 have their own cases, and any other value, negative
     * ones included, falls to the default continuation branch.
     */
    private final int kind;
    /**
     * First payload. Its runtime type depends on kind, and each branch casts it back, so a
     * mismatched pairing fails only at run time.
     */
    public final Object first;
    /**
     * Second payload, paired with first. A few constructors swap which argument lands here, so
     * check the overload before reading a branch.
     */
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Object work = this.first;
                ForegroundWork foregroundWork = (ForegroundWork) work;
                Object q = this.second;
                // If the work future is already cancelled, the result is cancelled too and the
                // worker's foregroundInfo is never called.
                if (!foregroundWork.future.isCancelled()) {
                    PendingFuture foregroundInfo = foregroundWork.worker.foregroundInfo();
                    ((SettableResult) q).setFuture(foregroundInfo);
                } else {
                    ((SettableResult) q).cancel(true);
                }
                break;
            }
            case 1: {
                // Looks up the runner for the id in foregroundWorkers first and then in
                // enqueuedWorkers. Only its definition is copied out while the processor lock is
                // held.
                WorkProcessor workProcessor = ((ForegroundDispatcher) this.first).workManager.workProcessor;
                Object workSpecId = this.second;
                WorkDefinition workDefinition = null;

                synchronized (workProcessor.lock) {
                    WorkerRunner jobMetadata = (WorkerRunner) workProcessor.foregroundWorkers.get(workSpecId);
                    if (jobMetadata == null) {
                        jobMetadata = (WorkerRunner) workProcessor.enqueuedWorkers.get(workSpecId);
                    }
                    if (jobMetadata != null) {
                        workDefinition = jobMetadata.workDefinition;
                    }
                }

                // The processor lock is released before the dispatcher lock is taken, so the two
                // are never held together. Only definitions with constraints are tracked. The
                // whole tracked collection is passed to replace, not just the new entry, so the
                // tracker always receives the full current set.
                if (workDefinition != null && workDefinition.hasConstraints()) {
                    synchronized (((ForegroundDispatcher) this.first).lock) {
                        ((ForegroundDispatcher) this.first).workDefinitionsById.put(WorkIds.generationalId(workDefinition), workDefinition);
                        ((ForegroundDispatcher) this.first).trackedWorkDefinitions.add(workDefinition);
                        Object dispatcher = this.first;
                        ((ForegroundDispatcher) this.first).constraintsTracker.replace(((ForegroundDispatcher) dispatcher).trackedWorkDefinitions);
                    }
                    return;
                }
                return;
            }
            case 2:
                // A cancelled work future ends this branch without reading the foreground details.
                if (((ForegroundWork) this.first).future.isCancelled()) {
                    return;
                }
                try {
                    // A null ForegroundInfo is thrown inside the try, so the catch below turns it
                    // into a failed work future instead of letting it escape the runnable.
                    ForegroundDetails details = (ForegroundDetails) ((SettableResult) this.second).get();
                    if (details == null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Worker was marked important (");
                        sb.append(((ForegroundWork) this.first).workDefinition.workerClassName);
                        sb.append(") but did not provide ForegroundInfo");
                        throw new IllegalStateException(sb.toString());
                    }
                    WorkLogger.get();
                    ForegroundWork work = (ForegroundWork) this.first;
                    SettableResult future = work.future;
                    ForegroundSetter setter = work.foregroundSetter;
                    Context context = work.context;
                    UUID id = work.worker.id();
                    // A fresh result is handed to the ForegroundUpdateTask submitted on the
                    // setter's task executor, and the work future is then set to follow that
                    // result.
                    SettableResult result = SettableResult.create();
                    TaskQueue taskExecutor = ((WorkForegroundSetter) setter).taskExecutor;
                    WorkForegroundSetter foregroundSetter = (WorkForegroundSetter) setter;
                    Executions.submit(taskExecutor, new ForegroundUpdateTask(foregroundSetter, result, id, details, context, 1));
                    future.setFuture(result);
                    return;
                } catch (Throwable e) {
                    ((ForegroundWork) this.first).future.setException(e);
                    return;
                }
            case 3: {
                Object worker = this.first;
                Object innerFuture = this.second;
                // areConstraintsUnmet is read and the future is set under the worker's lock, so
                // both steps are seen together by any other code holding that lock. Unmet
                // constraints turn the outcome into a retry instead of forwarding the inner
                // future.
                synchronized (((ConstraintTrackingWorker) worker).lock) {
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) worker;
                    if (constraintTrackingWorker.areConstraintsUnmet)
                        WorkerResults.setRetry(constraintTrackingWorker.future);
                    else
                        constraintTrackingWorker.future.setFuture((PendingFuture) innerFuture);
                }
                break;
            }
            case 4: {
                // Takes the overlay item's view off the controller's view manager.
                Object controller = this.first;
                Object item = this.second;
                ((ItemOverlay) controller).overlay.viewManager.removeView(((OverlayItem) item).view);
                break;
            }
            case 5:
                // put may block until the queue has room. If the thread is interrupted, the item
                // is not queued and the interrupt flag is set again, so callers further up can
                // still see it.
                try {
                    ((QueueWriter) this.first).queue.put(this.second);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
                break;
            case 6: {
                int contentHeight = ((WebView) this.first).getContentHeight();
                // A height of 0 means the page has not been laid out yet, so the same runnable is
                // posted again every 10 ms until a height is reported.
                if (contentHeight == 0) {
                    ((WebView) this.first).postDelayed(this, 10);
                    return;
                }
                Object view = this.first;
                // Scroll target is height times the saved fraction: a height of 2000 and a
                // fraction of 0.25 scroll to y 500. The fraction is then reset to 0, so later runs
                // scroll to the top.
                float fraction = ((ScrollRestorer) this.second).state.scrollFraction;
                ((WebView) view).scrollTo(0, (int) ((float) contentHeight * fraction));
                ((ScrollRestorer) this.second).state.scrollFraction = 0;
                break;
            }
            case 7: {
                PeerConnectionHelper helper = (PeerConnectionHelper) this.first;
                // Applies the remote description, reporting through the helper's shared
                // sdpObserver.
                helper.peerConnection.setRemoteDescription(helper.sdpObserver, (SessionDescription) this.second);
                break;
            }
            case 8: {
                // Reaches the connection helper through the observer and sets the local
                // description with the same sdpObserver.
                PeerConnectionHelper helper = ((SdpObserverImpl) this.first).helper;
                helper.peerConnection.setLocalDescription(helper.sdpObserver, (SessionDescription) this.second);
                break;
            }
            case 9: {
                Object target = this.first;
                Runnable runnable = (Runnable) this.second;

                // The wrapped runnable runs only while the service is not stopping. Otherwise it
                // is dropped without running.
                if (!((ScreenshareService) target).stopping) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 10: {
                Object callback = this.first;
                Object stateObject = this.second;
                String.valueOf(stateObject);
                PeerConnection.IceConnectionState newState = (PeerConnection.IceConnectionState) stateObject;
                // Every inner case ends in break, so iceState is always set to the new state
                // afterwards. Ordinals with no case only record that state.
                int ordinal = newState.ordinal();
                // Ordinals of IceConnectionState: 2 = CONNECTED, 5 = DISCONNECTED, 6 = CLOSED.
                switch (ordinal) {
                    case 2:
                        // On the first CONNECTED, startTimeMs is stamped and the time to connect
                        // is reported as startTimeMs minus acceptTime. For example, accepted at
                        // 10000 and connected at 12500 gives 2500 ms.
                        if (!((ScreenshareService) ((HelpUiHelper) callback).target).hasStartTime) {
                            ((ScreenshareService) ((HelpUiHelper) callback).target).hasStartTime = true;
                            ((ScreenshareService) ((HelpUiHelper) callback).target).startTimeMs = SystemClock.elapsedRealtime();
                            MessageBase metrics = ScreenshareComponents.getRecord();
                            // Metrics are changed through a builder merged from the current
                            // record. copyOnWrite runs when the builder's instance is not mutable,
                            // before any field is written.
                            MessageBuilder builder = (MessageBuilder) metrics.dynamicMethod(5);
                            builder.mergeFrom(metrics);
                            long timeToConnectIceMs = ((ScreenshareService) ((HelpUiHelper) callback).target).startTimeMs - ((ScreenshareService) ((HelpUiHelper) callback).target).acceptTime;
                            if (!builder.instance.isMutable()) {
                                builder.copyOnWrite();
                            }

                            SessionMetrics sessionMetrics = (SessionMetrics) builder.instance;
                            SessionMetrics time = SessionMetrics.DEFAULT_INSTANCE;
                            // The value and its bit in bitField are set together before build, and
                            // the built record feeds both the event report and the stats report.
                            sessionMetrics.bitField |= 4096;
                            sessionMetrics.timeToConnectIceMs = timeToConnectIceMs;

                            SessionMetrics build = (SessionMetrics) builder.build();
                            ScreenshareComponents.getEventSink().report(6, ValueHolder.keyValue("timeToConnectIceMs", build.timeToConnectIceMs));
                            ScreenshareComponents.reportStats(build);
                        } else {
                            // A repeated CONNECTED while already connected leaves the inner switch
                            // here, skipping the timer cancel and the session update.
                            if (((ScreenshareService) ((HelpUiHelper) callback).target).iceState == PeerConnection.IceConnectionState.CONNECTED) {
                                break;
                            }
                            // Disconnection time runs from lastTime, which is stamped on the last
                            // DISCONNECTED, and is added to the running total. For example,
                            // lastTime 50000 and now 53000 add 3000 ms.
                            long disconnectionMs = SystemClock.elapsedRealtime() - ((ScreenshareService) ((HelpUiHelper) callback).target).lastTime;
                            ScreenshareComponents.getEventSink().report(31, ValueHolder.keyValue("disconnectionTimeMs", disconnectionMs));
                            MessageBase metrics = ScreenshareComponents.getRecord();
                            MessageBuilder builder = (MessageBuilder) metrics.dynamicMethod(5);
                            builder.mergeFrom(metrics);
                            MessageBase current = builder.instance;
                            long totalDisconnectionMs = ((SessionMetrics) current).disconnectionTimeMs + disconnectionMs;
                            if (!current.isMutable()) {
                                builder.copyOnWrite();
                            }
                            SessionMetrics sessionMetrics = (SessionMetrics) builder.instance;
                            sessionMetrics.bitField |= 16384;
                            sessionMetrics.disconnectionTimeMs = totalDisconnectionMs;
                            ScreenshareComponents.reportStats((SessionMetrics) builder.build());
                        }
                        // Any pending ICE timeout is cancelled and cleared, which lets a later
                        // DISCONNECTED schedule a fresh one. The session update then uses 4 if
                        // capture is paused and 3 otherwise.
                        if (((ScreenshareService) ((HelpUiHelper) callback).target).iceTimeoutTimer != null) {
                            ((ScreenshareService) ((HelpUiHelper) callback).target).iceTimeoutTimer.cancel();
                            ((ScreenshareService) ((HelpUiHelper) callback).target).iceTimeoutTimer = null;
                        }

                        int state = 3;
                        if (((ScreenshareService) ((HelpUiHelper) callback).target).capturer.paused) {
                            state = 4;
                        }

                        ((ScreenshareService) ((HelpUiHelper) callback).target).session.scheduleUpdate(state);
                        break;
                    case 5:
                        // Only a drop from CONNECTED is handled. The reconnect count goes up by
                        // one, and lastTime is stamped so the next CONNECTED can measure the gap.
                        if (((ScreenshareService) ((HelpUiHelper) callback).target).iceState == PeerConnection.IceConnectionState.CONNECTED) {
                            MessageBase metrics = ScreenshareComponents.getRecord();
                            MessageBuilder reconnectsBuilder = (MessageBuilder) metrics.dynamicMethod(5);
                            reconnectsBuilder.mergeFrom(metrics);
                            MessageBase current = reconnectsBuilder.instance;
                            long reconnects = ((SessionMetrics) current).reconnectCount + 1L;
                            if (!current.isMutable()) {
                                reconnectsBuilder.copyOnWrite();
                            }
                            SessionMetrics sessionMetrics = (SessionMetrics) reconnectsBuilder.instance;
                            sessionMetrics.bitField |= 8192;
                            sessionMetrics.reconnectCount = reconnects;
                            ScreenshareComponents.reportStats((SessionMetrics) reconnectsBuilder.build());
                            long nowTimeMs = SystemClock.elapsedRealtime();
                            ((ScreenshareService) ((HelpUiHelper) callback).target).lastTime = nowTimeMs;
                            ScreenshareComponents.getEventSink().report(7);
                            ((ScreenshareService) ((HelpUiHelper) callback).target).session.scheduleUpdate(2);
                            // A timeout is scheduled only when none is pending, so repeated drops
                            // do not stack timers. The iceTimeoutMs flag is narrowed to int.
                            if (((ScreenshareService) ((HelpUiHelper) callback).target).iceTimeoutTimer == null) {
                                int timeoutMs = (int) ScreenshareFlags.INSTANCE.get().iceTimeoutMs();
                                ((ScreenshareService) ((HelpUiHelper) callback).target).scheduleIceTimeout(8, timeoutMs);
                            }
                        }
                        break;
                    case 6:
                        Object target = callback;
                        ((ScreenshareService) ((HelpUiHelper) target).target).dispatch(9, new Object[0]);
                        break;
                }

                ((ScreenshareService) ((HelpUiHelper) callback).target).iceState = newState;
                break;
            }
            case 11: {
                Object callbackObject = this.first;
                // Stores the data channel through ScreenshareComponents, binds a new UI helper on
                // the same service, and keeps the created data helper on the service.
                ScreenshareComponents.setDataChannel((DataChannel) this.second);

                HelpUiHelper callback = (HelpUiHelper) callbackObject;
                ScreenshareComponents.bindUi(new HelpUiHelper((ScreenshareService) callback.target));
                DataChannelHelper helper = ScreenshareComponents.createDataHelper();
                ((ScreenshareService) callback.target).helper = helper;
                break;
            }
            case 12: {
                Object callback = this.first;
                Object sdp = this.second;
                // A null SDP string goes to dispatch(12) and no offer is sent. Otherwise the
                // string becomes the service's OFFER description.
                if (sdp == null) {
                    ((ScreenshareService) ((HelpUiHelper) callback).target).dispatch(12, new Object[0]);
                    return;
                }
                ((ScreenshareService) ((HelpUiHelper) callback).target).offer = new SessionDescription(SessionDescription.Type.OFFER, (String) sdp);
                ((ScreenshareService) ((HelpUiHelper) callback).target).sendOffer();
                break;
            }
            case 13: {
                Object callbackObject = this.first;
                Object servers = this.second;
                // A null server list is logged and passed to dispatch(16), and no peer connection
                // is built.
                if (servers == null) {
                    Log.e("hrtc_SSService", "No ICE Servers received.");
                    ((ScreenshareService) ((HelpUiHelper) callbackObject).target).dispatch(16, new Object[0]);
                    return;
                }
                Iterator it = ((List) servers).iterator();

                while (it.hasNext()) {
                    PeerConnection.IceServer server = (PeerConnection.IceServer) it.next();
                    server.toString();
                }

                HelpUiHelper callback = (HelpUiHelper) callbackObject;
                ScreenshareService service = (ScreenshareService) callback.target;
                PeerConnectionHelper connectionHelper = service.peerController;
                // The list always starts with the fixed STUN server, followed by the received
                // servers in their original order.
                ArrayList iceServers = new ArrayList();
                iceServers.add(new PeerConnection.IceServer("stun:stun.l.google.com:19302"));
                ListIterator received = ((List) servers).listIterator();
                while (received.hasNext()) {
                    PeerConnection.IceServer server = (PeerConnection.IceServer) received.next();
                    // Anything after '?' is cut off, then the URI is split on ':'. For example,
                    // 'turn:host:3479?transport=udp' becomes 'turn', 'host', '3479'. A URI with
                    // fewer than three parts is always kept.
                    String[] parts = server.uri.split("\\?")[0].split(":");
                    // Servers on port 3479 are left out.
                    if (parts.length >= 3 && parts[2].equals("3479")) {
                        continue;
                    }
                    iceServers.add(server);
                }
                // Bundles all media on one transport, requires RTCP muxing, disables TCP
                // candidates, keeps gathering candidates, prefers low-cost networks and uses
                // unified-plan SDP. Receiving timeout and backup ping interval are in
                // milliseconds.
                PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
                configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
                configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
                configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
                configuration.iceConnectionReceivingTimeout = 1000;
                configuration.iceBackupCandidatePairPingInterval = 25000;
                configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
                configuration.candidateNetworkPolicy = PeerConnection.CandidateNetworkPolicy.LOW_COST;
                configuration.iceCandidatePoolSize = 1;
                configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
                MediaConstraints constraints = new MediaConstraints();
                // DtlsSrtpKeyAgreement is added as an optional constraint, and connection events
                // go to the helper's iceObserver.
                constraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
                connectionHelper.peerConnection = ScreenshareComponents.peerConnectionFactory().createPeerConnection(configuration, constraints, connectionHelper.iceObserver);
                connectionHelper.stats = new PeerConnectionWrapper(connectionHelper.peerConnection);
                PeerConnectionWrapper stats = connectionHelper.stats;
                // The stats timer is created only if none exists. It fires at once and then every
                // statsIntervalMs. A scheduling failure is only logged, so setup continues.
                if (stats.statsTimer == null) {
                    stats.statsTimer = ScreenshareComponents.newTimer("WebRTCStatsTimer");
                    try {
                        stats.statsTimer.schedule(new StatsTimerTask(stats), 0L, ScreenshareFlags.INSTANCE.get().statsIntervalMs());
                    } catch (Exception e) {
                        Log.e("hrtc_PCStats", "Can not schedule statistics timer", e);
                    }
                }
                service.peerConnection = connectionHelper.peerConnection;

                ScreenshareService sharing = (ScreenshareService) callback.target;
                PeerConnection peerConnection = sharing.peerConnection;
                ScreenCaptureState capture = sharing.capturer;
                // Capture setup runs in this order: register the stop observer, create the
                // capturer, make a screencast video source and an enabled track, initialize the
                // capturer with the surface helper and the source's observer, and then start it at
                // the capture size.
                ScreenshareComponents.registerCaptureObserver(new ProjectionStopCallback(capture));
                capture.capturer = ScreenshareComponents.createScreenCapturer();
                PeerConnectionFactory factory = ScreenshareComponents.peerConnectionFactory();
                capture.capturer.isScreencast();
                VideoSource source = factory.createVideoSource(true);
                capture.videoTrack = ScreenshareComponents.peerConnectionFactory().createVideoTrack("HRTCTrack", source);
                capture.videoTrack.setEnabled(true);
                capture.updateDisplaySize();
                capture.surfaceHelper = ScreenshareComponents.surfaceTextureHelper();
                capture.capturer.initialize(capture.surfaceHelper, ScreenshareComponents.getAppContext(), source.getCapturerObserver());
                capture.capturer.startCapture(capture.captureWidth, capture.captureHeight, 0);
                capture.paused = false;
                // The track is added under stream id HRTCStream and stored as videoSender before
                // sendOffer runs.
                sharing.videoSender = peerConnection.addTrack(capture.videoTrack, java.util.Collections.singletonList("HRTCStream"));
                ((ScreenshareService) callback.target).sendOffer();
                break;
            }
            case 14: {
                Object context = this.first;
                Object request = this.second;
                ServiceLauncher.launch((Context) context, (LaunchRequest) request);
                break;
            }
            case 15: {
                Object manager = this.first;
                // Reports a timeout for the request's id to the client.
                int rid = ((Request) this.second).requestId;
                ((MessengerClient) manager).onRequestTimeout(rid);
                break;
            }
            case 16: {
                Object manager = this.second;
                Object binder = this.first;
                // This kind's constructor puts the binder in first and the client in second. Under
                // the client's monitor, a null binder fails the client with a fixed message. A
                // RemoteException while building the messenger fails it with the exception's
                // message. On success, state is set to 2 before pending requests are sent.
                synchronized (manager) {
                    if (binder != null) {
                        try {
                            ComponentHelper messenger = new ComponentHelper((IBinder) binder);
                            ((MessengerClient) manager).messenger = messenger;
                        } catch (RemoteException e) {
                            ((MessengerClient) manager).fail(e.getMessage());
                            return;
                        }
                        ((MessengerClient) manager).state = 2;
                        ((MessengerClient) manager).sendPending();
                        return;
                    }
                    ((MessengerClient) manager).fail("Null service connection");
                }
                break;
            }
            case 17: {
                ClientConnectionCallback connection = (ClientConnectionCallback) this.second;
                // The outcome sits in first and the connection in second. Results for an API key
                // with no registered client state are dropped.
                ConnectionManager clientState = (ConnectionManager) connection.manager.clientStates.get(connection.apiKey);
                if (clientState == null) {
                    return;
                }

                ConnectionOutcome outcome = (ConnectionOutcome) this.first;
                if (!outcome.isSuccess()) {
                    clientState.onConnectionFailed(outcome);
                    return;
                }

                ((ClientConnectionCallback) this.second).connectionResolved = true;
                // After a success, clients that need sign-in go through connect(). Others fetch
                // the remote service at once, with a null first argument and their required
                // scopes.
                if (((ClientConnectionCallback) this.second).client.requiresSignIn()) {
                    ((ClientConnectionCallback) this.second).connect();
                    return;
                }
                // A SecurityException from the broker is logged, disconnects the client and
                // reports a failed outcome with code 10.
                try {
                    ApiClient client = ((ClientConnectionCallback) this.second).client;
                    client.getRemoteService(null, client.requiredScopes());
                } catch (SecurityException e) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                    ((ClientConnectionCallback) this.second).client.disconnect("Failed to get service from broker.");
                    clientState.onConnectionFailed(new ConnectionOutcome(10));
                }

                break;
            }
            case 18: {
                Object callback = this.first;
                SignInResponse response = (SignInResponse) this.second;
                ConnectionOutcome result = response.result;
                // On success the account response must be present, and checkNotNull guards that.
                // The sign-in client is disconnected on every path that finishes; the
                // account-failure path does so before its early return.
                if (result.isSuccess()) {
                    AccountResponse accountResponse = response.accountResponse;
                    ParcelHelper.checkNotNull(accountResponse);
                    ConnectionOutcome accountResult = accountResponse.result;
                    if (!accountResult.isSuccess()) {
                        String description = String.valueOf(accountResult);
                        Exception error = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(description)), error);
                        SignInCallback signIn = (SignInCallback) callback;
                        signIn.connectionCallback.onFailure(accountResult);
                        signIn.signInClient.disconnect();
                        return;
                    }

                    SignInCallback signIn = (SignInCallback) callback;
                    ClientConnectionCallback connection = signIn.connectionCallback;
                    AccountAccessor accessor = accountResponse.accountAccessor();
                    Set scopes = signIn.scopes;
                    // Connecting needs both the accessor and the scopes. If either is null, the
                    // connection fails with outcome code 4.
                    if (accessor != null && scopes != null) {
                        connection.accountAccessor = accessor;
                        connection.scopes = scopes;
                        connection.connect();
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.onFailure(new ConnectionOutcome(4));
                    }
                } else {
                    ((SignInCallback) callback).connectionCallback.onFailure(result);
                }
                ((SignInCallback) callback).signInClient.disconnect();
                break;
            }
            case 19: {
                // The target task is kept in the dispatcher's lock field. A cancelled source task
                // cancels the target without calling the continuation.
                if (((TaskImpl) this.second).canceled) {
                    ((TaskImpl) ((ExecutorDispatcher) this.first).lock).setCanceled();
                    return;
                }
                Object value;
                try {
                    value = ((Continuation) ((ExecutorDispatcher) this.first).listener).apply((Task) this.second);
                } catch (WrappedTaskException e) {
                    // A WrappedTaskException carrying an Exception is unwrapped, so the target
                    // receives the original cause. Any other cause, including none, leaves the
                    // wrapper as the reported exception.
                    if (e.getCause() instanceof Exception) {
                        Object lock = ((ExecutorDispatcher) this.first).lock;
                        Exception cause = (Exception) e.getCause();
                        ((TaskImpl) lock).setException(cause);
                        return;
                    }
                    ((TaskImpl) ((ExecutorDispatcher) this.first).lock).setException(e);
                    return;
                } catch (Exception e) {
                    ((TaskImpl) ((ExecutorDispatcher) this.first).lock).setException(e);
                    return;
                }
                ((TaskImpl) ((ExecutorDispatcher) this.first).lock).setResult(value);
                break;
            }
            default: {
                // Any kind not matched above lands here. The continuation turns the source task
                // into a new Task, with exceptions unwrapped the same way as in kind 19.
                Task task;
                try {
                    task = (Task) ((Continuation) ((TaskCompletionForwarder) this.first).continuation).apply((Task) this.second);
                } catch (WrappedTaskException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskCompletionForwarder) this.first).task.setException((Exception) e.getCause());
                        return;
                    } else {
                        ((TaskCompletionForwarder) this.first).task.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    ((TaskCompletionForwarder) this.first).task.setException(e);
                    return;
                }

                // A null Task from the continuation is reported to the forwarder's onFailure as a
                // NullPointerException.
                if (task == null) {
                    ((TaskCompletionForwarder) this.first).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }

                // The forwarder is registered for success, failure and cancellation of the
                // returned task, all on the immediate executor.
                task.addOnSuccessListener(ListenerExecutors.immediate, (OnSuccessListener) this.first);
                task.addOnFailureListener(ListenerExecutors.immediate, (OnFailureListener) this.first);
                task.addOnCanceledListener(ListenerExecutors.immediate, (OnCanceledListener) this.first);
            }
        }
    }

    /**
     * Matches kind 3, which reads first as the worker and second as the inner future.
     */
    public TaskRunnable(ConstraintTrackingWorker constraintTrackingWorker, PendingFuture future, int kind) {
        this.kind = kind;
        this.first = constraintTrackingWorker;
        this.second = future;
    }

    public TaskRunnable(Context context, LaunchRequest request, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = request;
    }

    public TaskRunnable(ForegroundDispatcher dispatcher, String s, int kind) {
        this.kind = kind;
        this.first = dispatcher;
        this.second = s;
    }

    public TaskRunnable(ForegroundWork work, SettableResult result, int kind) {
        this.kind = kind;
        this.first = work;
        this.second = result;
    }

    public TaskRunnable(ForegroundWork work, SettableResult result, int kind, byte[] b) {
        this.kind = kind;
        this.first = work;
        this.second = result;
    }

    public TaskRunnable(ItemOverlay controller, OverlayItem item, int kind) {
        this.kind = kind;
        this.first = controller;
        this.second = item;
    }

    public TaskRunnable(QueueWriter writer, QueueItem item, int kind) {
        this.kind = kind;
        this.first = writer;
        this.second = item;
    }

    /**
     * Unlike most overloads, the WebView goes in first and the restorer in second, as kind 6 reads
     * them.
     */
    public TaskRunnable(ScrollRestorer restorer, WebView webView, int kind) {
        this.kind = kind;
        this.second = restorer;
        this.first = webView;
    }

    public TaskRunnable(SdpObserverImpl sdpObserverImpl, SessionDescription sd, int kind) {
        this.kind = kind;
        this.first = sdpObserverImpl;
        this.second = sd;
    }

    public TaskRunnable(PeerConnectionHelper peerConnectionHelper, SessionDescription sd, int kind) {
        this.kind = kind;
        this.first = peerConnectionHelper;
        this.second = sd;
    }

    public TaskRunnable(ScreenshareService target, Runnable runnable, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = runnable;
    }

    public TaskRunnable(HelpUiHelper helper, String ret, int kind, byte[] b, byte[] b2) {
        this.kind = kind;
        this.first = helper;
        this.second = ret;
    }

    public TaskRunnable(HelpUiHelper helper, List servers, int kind, byte[] b, byte[] b2) {
        this.kind = kind;
        this.first = helper;
        this.second = servers;
    }

    public TaskRunnable(HelpUiHelper helper, DataChannel channel, int kind, byte[] b, byte[] b2, byte[] b3) {
        this.kind = kind;
        this.first = helper;
        this.second = channel;
    }

    public TaskRunnable(HelpUiHelper helper, PeerConnection.IceConnectionState state, int kind, byte[] b, byte[] b2, byte[] b3) {
        this.kind = kind;
        this.first = helper;
        this.second = state;
    }

    /**
     * The binder goes in first and the client in second, as kind 16 reads them.
     */
    public TaskRunnable(MessengerClient manager, IBinder iBinder, int kind) {
        this.kind = kind;
        this.second = manager;
        this.first = iBinder;
    }

    public TaskRunnable(MessengerClient manager, Request request, int kind) {
        this.kind = kind;
        this.first = manager;
        this.second = request;
    }

    /**
     * The outcome goes in first and the connection in second, as kind 17 reads them.
     */
    public TaskRunnable(ClientConnectionCallback connection, ConnectionOutcome outcome, int kind) {
        this.kind = kind;
        this.second = connection;
        this.first = outcome;
    }

    public TaskRunnable(SignInCallback signIn, SignInResponse response, int kind) {
        this.kind = kind;
        this.first = signIn;
        this.second = response;
    }

    /**
     * Matches kind 19: the dispatcher holding the continuation and the target task, then the
     * source task.
     */
    public TaskRunnable(ExecutorDispatcher task, Task pendingTask, int kind, byte[] b) {
        this.kind = kind;
        this.first = task;
        this.second = pendingTask;
    }

    /**
     * Matches the default branch: the forwarder holding the continuation and the target task, then
     * the source task.
     */
    public TaskRunnable(TaskCompletionForwarder listener, Task pendingTask, int kind, byte[] lock) {
        this.kind = kind;
        this.first = listener;
        this.second = pendingTask;
    }

}
