/*
 * Sends signaling requests through RequestQueue to a HelpRtcServer that each test starts on a free
 * local port. pointAppHere sets the GSS__base_url and ICE-config target properties to that port.
 * The two listeners only collect what is delivered into results and errors. awaitDelivery idles
 * the Robolectric main looper until one of those lists gains an entry. The test then reads the
 * error's network response and the server's record of received requests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.apps.helprtc.testserver.HelpRtcServer;
import com.google.android.apps.helprtc.testserver.HelpRtcServer.Call;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signaling requests, sent through the request queue to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignalingRequestTest {
    private HelpRtcServer server;
    private final List<Object> results = new ArrayList<>();
    private final List<VolleyError> errors = new ArrayList<>();
    /**
     * Each delivered response or error is appended, so the sizes of the two lists count
     * deliveries.
     */
    private final ResponseListener listener = results::add;
    private final ErrorListener errorListener = errors::add;

    @Before
    public void startServer() throws Exception {
        server = HelpRtcServer.start();
        server.pointAppHere();
    }

    @After
    public void stopServer() {
        server.close();
        // These properties hold the closed server's port, so they are cleared before the next test
        // starts another server.
        System.clearProperty("GSS__base_url");
        System.clearProperty("GSS__screenshare_ice_config_target");
    }

    /** Runs the main looper until one result or error has been delivered. */
    private void awaitDelivery() throws InterruptedException {
        // The loop polls at most 500 times at 10 ms, about 5 seconds, and stops once anything has
        // been delivered.
        for (int i = 0; i < 500 && results.size() + errors.size() == 0; i++) {
            Thread.sleep(10);
            // Robolectric's main looper does not run posted work by itself; idle runs what is due
            // there, which is where the listeners get called.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If nothing arrived before the time ran out, the count is 0 and this fails.
        assertEquals("deliveries", 1, results.size() + errors.size());
    }

    @Test
    public void errorStatusesReachErrorListener() throws Exception {
        // A 4xx is refused by the request's own status rule, with the response kept.
        server.failWith(Call.END_CALL, 403);
        RequestQueue.add(new EndCallRequest("invitation-7", 1, listener, errorListener));
        awaitDelivery();
        assertEquals(403, errors.get(0).networkResponse.statusCode);

        // A 5xx is the network's ServerError.
        errors.clear();
        server.failWith(Call.END_CALL, 503);
        RequestQueue.add(new EndCallRequest("invitation-7", 1, listener, errorListener));
        awaitDelivery();
        assertTrue(errors.get(0) instanceof ServerError);
        assertEquals(503, errors.get(0).networkResponse.statusCode);
        // The server records every request it handles, so 2 means each request reached it once; a
        // retried 503 would have added a third.
        assertEquals(2, server.received().size());
    }
}
