/*
 * Makes the unary CreateIceConfig call on the channel that RtcChannelHolder builds, against a
 * local HelpRtcServer. It checks the ICE servers parsed from the reply and the API-key header the
 * server received. It also checks that the call's deadline cuts off a delayed reply. @After clears
 * the base-URL and ICE-target properties so that neither reaches other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.apps.helprtc.testserver.HelpRtcServer;
import com.google.android.apps.helprtc.testserver.HelpRtcServer.Call;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ICE-config call on RtcChannelHolder's channel, made as TaskRunnable2 makes it. */
@RunWith(RobolectricTestRunner.class)
public class IceConfigChannelTest {
    private HelpRtcServer server;

    @Before
    public void startServer() throws Exception {
        server = HelpRtcServer.start();
        server.pointAppHere();
    }

    @After
    public void stopServer() {
        server.close();
        System.clearProperty("GSS__base_url");
        System.clearProperty("GSS__screenshare_ice_config_target");
    }

    /**
     * Applies the deadline to the stub's options, then builds the method descriptor from the full
     * service/method name and lite marshallers taken from the default instances. The blocking call
     * with the holder's session returns the reply or throws StatusRuntimeException on any non-OK
     * status.
     */
    private static IceConfigResponse call(RtcChannelHolder holder, long deadlineMs) {
        ChannelCallPair pair = holder.channel;
        CallOptions options = pair.stub.withDeadline(Deadline.after(deadlineMs, TimeUnit.MILLISECONDS));
        MethodDescriptor method = new MethodDescriptor(MethodType.UNARY,
            MethodDescriptor.generateFullMethodName(
                "google.communications.networktraversal.v1alpha.NetworkTraversalService", "CreateIceConfig"),
            ProtoLiteUtils.marshaller(CreateIceConfigRequest.DEFAULT_INSTANCE),
            ProtoLiteUtils.marshaller(IceConfigResponse.DEFAULT_INSTANCE));
        return (IceConfigResponse) ClientCalls.blockingUnaryCall(pair.channel, method, options, holder.session);
    }

    @Test
    public void returnsServersWithApiKeyHeader() throws Exception {
        // One server entry with two URLs, so both the list size and the URL order can be checked.
        server.iceServer("user-1", "secret-1", "turn:127.0.0.1:3478?transport=udp", "turn:127.0.0.1:3478?transport=tcp");
        RtcChannelHolder holder = new RtcChannelHolder(new HelpUiHelper(), null, null);

        IceConfigResponse response = call(holder, 5000);

        assertEquals(1, response.iceServers.size());
        IceServerInfo info = response.iceServers.get(0);
        assertEquals(2, info.urls.size());
        assertEquals("turn:127.0.0.1:3478?transport=tcp", info.urls.get(1));
        assertEquals("user-1", info.username);
        assertEquals("secret-1", info.credential);
        // The call has already returned, so await is given no wait time.
        assertEquals("YOUR_API_KEY", server.await(Call.ICE_CONFIG, 0).headers.get("x-goog-api-key"));
    }

    @Test
    public void deadlineEndsSlowCall() throws Exception {
        // The server holds its reply for 3000 ms, ten times the 300 ms deadline used below.
        server.delay(Call.ICE_CONFIG, 3000);
        RtcChannelHolder holder = new RtcChannelHolder(new HelpUiHelper(), null, null);

        long start = System.nanoTime();
        try {
            call(holder, 300);
            fail("the call outlived its deadline");
        } catch (StatusRuntimeException e) {
            // The failure must be the deadline, not some other status.
            assertEquals("DEADLINE_EXCEEDED", e.code);
        }
        long elapsedMs = (System.nanoTime() - start) / 1_000_000;
        // The lower bound leaves timer slack below 300 ms; the upper bound sits far below the 3000
        // ms delay, which proves the call was cut short.
        assertTrue("took " + elapsedMs + " ms", elapsedMs >= 250 && elapsedMs < 2000);
    }
}
