package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.util.Log;

import java.util.Timer;

import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;

/**
 * The objects of one screen-share session, made for one invitation by startSession and reached
 * through these static calls. Each create or get that needs to call back into the service takes the
 * HelpUiHelper bound by the bindUi call just before it.
 */
public final class ScreenshareComponents {
    /** The lowest log priority the app writes; disableVerboseLogging raises it. */
    public static int logLevel = Log.VERBOSE;

    private static volatile ScreenshareComponents current;
    private static boolean webrtcInitialized;

    private final Application application;
    private final String invitationId;
    private final StateModel stateModel = new StateModel();
    private final ClientEventStore eventSink = new ClientEventStore();
    private HelpUiHelper ui;
    private Intent projectionResult;
    private MessageBase record = SessionMetrics.DEFAULT_INSTANCE;
    private HelpRtcController controller;
    private PeerConnectionFactory factory;
    private EglBase eglBase;
    private DataChannel dataChannel;
    private MediaProjection.Callback captureObserver;

    private ScreenshareComponents(Application application, String invitationId) {
        this.application = application;
        this.invitationId = invitationId;
    }

    /** Starts the session of an invitation; a later invitation replaces it. */
    public static void startSession(Application application, String invitationId) {
        current = new ScreenshareComponents(application, invitationId);
    }

    public static ScreenshareComponents getCurrentSession() {
        return current;
    }

    public static String getCurrentInvitationId() {
        ScreenshareComponents session = current;
        return session == null ? null : session.invitationId;
    }

    public static void disableVerboseLogging(Activity activity) {
        logLevel = Log.INFO;
    }

    /** The screen-capture permission result, kept until the capturer is made from it. */
    public static void setProjectionResult(Intent data) {
        current.projectionResult = data;
    }

    public static StateModel getStateModel() {
        return current.stateModel;
    }

    public static Application getAppContext() {
        return current.application;
    }

    public static ClientEventStore getEventSink() {
        return current.eventSink;
    }

    public static LooperExecutor createExecutor(String name) {
        return new LooperExecutor(name);
    }

    /** A daemon timer, so a pending task does not keep the process alive. */
    public static Timer newTimer(String name) {
        return new Timer(name, true);
    }

    public static void bindUi(HelpUiHelper helper) {
        current.ui = helper;
    }

    /** The session's controller (notification, overlays, state), made on first use. */
    public static synchronized HelpRtcController getController() {
        ScreenshareComponents session = current;
        if (session.controller == null) {
            session.controller = new HelpRtcController(session.ui, null);
        }
        return session.controller;
    }

    public static PeerConnectionHelper createPeerController() {
        return new PeerConnectionHelper(current.ui, null, null, null);
    }

    public static ScreenCaptureState createCapturer() {
        return new ScreenCaptureState(current.ui, null, null, null, null);
    }

    public static ComponentHelper getComponentHelper() {
        ScreenshareComponents session = current;
        return new ComponentHelper(session.invitationId, session.ui, null, null);
    }

    public static RtcChannelHolder getChannelHolder() {
        return new RtcChannelHolder(current.ui, null, null);
    }

    /** The session's stats so far; each change is saved back through reportStats. */
    public static MessageBase getRecord() {
        return current.record;
    }

    public static void reportStats(MessageBase stats) {
        current.record = stats;
    }

    /** The config sent with the session init. */
    public static EmbeddedMessage getConfig() {
        return EmbeddedMessage.DEFAULT_INSTANCE;
    }

    /** The client and device the session's record comes from, ready to build. */
    public static MessageBuilder<ClientInfo> getDeviceInfoSource() {
        ScreenshareComponents session = current;
        String version = "";
        try {
            version = session.application.getPackageManager().getPackageInfo(session.application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("hrtc_Debug", "Failed to get pkg info. ", e);
        }
        MessageBuilder<ClientInfo> builder = new MessageBuilder<ClientInfo>(ClientInfo.DEFAULT_INSTANCE);
        ClientInfo info = builder.instance;

        info.sessionId = session.invitationId;
        info.packageName = session.application.getPackageName();
        info.appVersion = version == null ? "" : version;
        info.osVersion = Build.VERSION.RELEASE;
        info.deviceModel = Build.MODEL;
        info.fieldBits |= 0x1 | 0x2 | 0x40 | 0x80 | 0x200;
        return builder;
    }


    public static void setDataChannel(DataChannel channel) {
        current.dataChannel = channel;
    }

    public static DataChannelHelper createDataHelper() {
        ScreenshareComponents session = current;
        return new DataChannelHelper(session.dataChannel, session.ui, null);
    }

    public static synchronized PeerConnectionFactory peerConnectionFactory() {
        ScreenshareComponents session = current;
        if (session.factory == null) {
            if (!webrtcInitialized) {
                PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(session.application).createInitializationOptions());
                webrtcInitialized = true;
            }
            session.factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        }
        return session.factory;
    }

    /** The callback told when the capture made next by createScreenCapturer stops. */
    public static void registerCaptureObserver(MediaProjection.Callback observer) {
        current.captureObserver = observer;
    }

    public static ScreenCapturerAndroid createScreenCapturer() {
        ScreenshareComponents session = current;
        return new ScreenCapturerAndroid(session.projectionResult, session.captureObserver);
    }

    public static synchronized SurfaceTextureHelper surfaceTextureHelper() {
        ScreenshareComponents session = current;
        if (session.eglBase == null) {
            session.eglBase = EglBase.create();
        }
        return SurfaceTextureHelper.create("hrtc_CaptureThread", session.eglBase.getEglBaseContext());
    }
}
