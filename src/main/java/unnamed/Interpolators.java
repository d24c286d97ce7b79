package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {
    /** Starts fast and slows down to its end. */
    public static final TimeInterpolator FAST_OUT_SLOW_IN = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    private Interpolators() {
    }
}
