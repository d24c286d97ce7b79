/*
 * Sends typed JSON messages to the remote peer over a WebRTC data channel, and registers an
 * observer for the channel's callbacks when it is constructed. sendMessage builds an object whose
 * "message_type" is the given type, adds each entry of the optional key/value set, and sends the
 * result as UTF-8 text. Send failures go to the event sink and JSON failures to the log, so
 * callers never see an exception.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;

public final class DataChannelHelper {
    private final DataChannel dataChannel;
    public final HelpUiHelper session;
    public final ClientEventStore reporter = ScreenshareComponents.getEventSink();
    public static final Charset charset = StandardCharsets.UTF_8;

    public DataChannelHelper(DataChannel channel, HelpUiHelper session, byte[] unused) {
        this.dataChannel = channel;
        this.session = session;
        this.dataChannel.registerObserver(new DataChannelObserver(this));
    }

    public final void sendMessage(String type, KeyValues data) {
        // When the channel is not OPEN, the message is dropped silently: nothing is logged or
        // reported, and the caller cannot tell.
        if (this.dataChannel.state() == DataChannel.State.OPEN) {
            JSONObject json = new JSONObject();
            try {
                json.put("message_type", type);
                if (data != null) {
                    for (int i = 0; i < data.size; i++) {
                        // Entries are put after message_type. JSONObject.put overwrites, so a data
                        // key equal to "message_type" replaces the type.
                        json.put((String) data.keyAt(i), data.valueAt(i));
                    }
                }
                ByteBuffer outbound = ByteBuffer.wrap(json.toString().getBytes(charset));
                // The false flag sends a text frame, not a binary one. When send returns false,
                // the whole JSON object is reported to the sink.
                if (!this.dataChannel.send(new DataChannel.Buffer(outbound, false))) {
                    this.reporter.report(11, ValueHolder.keyValue("msg", json));

                }
            } catch (JSONException e) {
                Log.e("hrtc_DataChannelHelper", "Failed to create message of type ".concat(type));
            }
        }
    }
}
