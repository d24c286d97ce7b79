package unnamed;

import android.util.Log;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;

/**
 * Reads the agent's messages on the data channel. Each is a JSON object with a message_type; an
 * "arrow" (x, y as fractions of the screen, direction UP, DOWN, LEFT or RIGHT) or a "tap" (x, y)
 * is shown as a hint on the user's screen. Other messages are only logged.
 */
public final class DataChannelObserver implements DataChannel.Observer {
    public static final String TYPE_ARROW = "arrow";
    public static final String TYPE_TAP = "tap";

    public final DataChannelHelper helper;

    public DataChannelObserver(DataChannelHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onBufferedAmountChange(long previousAmount) {
    }

    @Override
    public final void onStateChange() {
    }

    @Override
    public final void onMessage(DataChannel.Buffer buffer) {
        ByteBuffer data = buffer.data;
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        String text = new String(bytes, DataChannelHelper.charset);
        try {
            JSONObject json = new JSONObject(text);
            String type = json.getString("message_type");
            HelpUiHelper session = helper.session;
            ScreenshareService service = (ScreenshareService) session.target;
            // Kind 1 of both hints checks the capture on the service's looper, then draws on the
            // main thread.
            if (TYPE_ARROW.equals(type)) {
                Direction direction = Direction.fromName(json.getString("direction"));
                service.runOnLooper(new ArrowSlideRunnable(session, (float) json.getDouble("x"), (float) json.getDouble("y"), direction, 1, null), false);
            } else if (TYPE_TAP.equals(type)) {
                service.runOnLooper(new ShowHintRunnable(session, (float) json.getDouble("x"), (float) json.getDouble("y"), 1, null), false);
            } else {
                Log.w("hrtc_DataChannelHelper", "Unknown message type ".concat(type));
            }
        } catch (JSONException | IllegalArgumentException e) {
            Log.e("hrtc_DataChannelHelper", "Failed to read message ".concat(text), e);
        }
    }
}
