/*
 * Checks how ScreenCaptureState.updateDisplaySize turns the default display's real size, set
 * through Robolectric's display shadow, into captureWidth and captureHeight. measure starts a
 * session, sets the size, builds the state and measures it. The first test expects the longer side
 * scaled to 1280 and the other side in proportion. The second sets the
 * GSS__screenshare_max_capture_size property to "0" and expects the display size unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The capture size follows the real display, scaled down to the capture limit. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureStateTest {
    @After
    public void tearDown() {
        // System properties last for the whole JVM, so the "0" limit must be cleared here or it
        // would reach later tests.
        System.clearProperty("GSS__screenshare_max_capture_size");
    }

    private ScreenCaptureState measure(int width, int height) {
        Application app = RuntimeEnvironment.getApplication();
        ScreenshareComponents.startSession(app, "invitation-7");
        shadowOf(app.getSystemService(WindowManager.class).getDefaultDisplay()).setRealWidth(width);
        shadowOf(app.getSystemService(WindowManager.class).getDefaultDisplay()).setRealHeight(height);
        // Only updateDisplaySize is called, so the five constructor arguments are left null.
        ScreenCaptureState capture = new ScreenCaptureState(null, null, null, null, null);
        capture.updateDisplaySize();
        return capture;
    }

    @Test
    public void aLargeDisplayIsScaledToTheLimitKeepingItsShape() {
        ScreenCaptureState capture = measure(1440, 3040);

        // The height, 3040, is the longer side and becomes 1280. The width is 1440 × 1280 / 3040 ≈
        // 606.3, which gives 606.
        assertEquals(606, capture.captureWidth);
        assertEquals(1280, capture.captureHeight);
    }

    @Test
    public void noLimitKeepsTheDisplaySize() {
        System.setProperty("GSS__screenshare_max_capture_size", "0");

        ScreenCaptureState capture = measure(1440, 3040);

        assertEquals(1440, capture.captureWidth);
        assertEquals(3040, capture.captureHeight);
    }
}
