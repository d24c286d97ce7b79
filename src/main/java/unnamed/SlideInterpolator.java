package unnamed;

import android.animation.TimeInterpolator;

/** Eases the agent's arrow in and out as it slides: slow start, fast middle, slow stop. */
public final class SlideInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float input) {
        return (float) (1.0 - Math.cos(input * Math.PI)) / 2.0f;
    }
}
