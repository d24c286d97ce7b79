/*
 * Picks a timing curve by direction: opening gets the given interpolator, while closing gets a
 * wrapper that mirrors it, so a close retraces the open's motion in reverse.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class ReversibleInterpolator {
    private ReversibleInterpolator() {
    }

    /** The interpolator as is when opening; run backwards when closing. */
    public static TimeInterpolator of(boolean open, TimeInterpolator interpolator) {
        if (open) {
            return interpolator;
        }
        return new Reversed(interpolator);
    }

    private static final class Reversed implements TimeInterpolator {
        private final TimeInterpolator interpolator;

        Reversed(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
        }

        @Override
        public final float getInterpolation(float input) {
            // Flips both input and output; with f(x) = x², an input of 0.25 gives 1 − 0.75² =
            // 0.4375.
            return 1.0f - interpolator.getInterpolation(1.0f - input);
        }
    }
}
