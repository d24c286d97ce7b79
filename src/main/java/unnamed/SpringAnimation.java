package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.OvershootInterpolator;

/**
 * Moves one float property of a target to an end value, starting from the value it has now; a new
 * end value takes over from a move still running.
 */
public final class SpringAnimation {
    private final Object target;
    private final FloatPropertyCompat property;
    private ValueAnimator running;
    public SpringForce spring;

    public SpringAnimation(Object target, FloatPropertyCompat property) {
        this.target = target;
        this.property = property;
    }

    public final void animateToFinalPosition(float end) {
        if (running != null) {
            running.cancel();
        }
        SpringForce force = spring != null ? spring : new SpringForce().withDefaults();
        running = ValueAnimator.ofFloat(property.getValue(target), end);
        running.setDuration(force.durationMs);
        running.setInterpolator(new OvershootInterpolator(force.tension));
        running.addUpdateListener(new Step(this));
        running.start();
    }

    final void apply(float value) {
        property.setValue(target, value);
    }

    private static final class Step implements ValueAnimator.AnimatorUpdateListener {
        private final SpringAnimation owner;

        Step(SpringAnimation owner) {
            this.owner = owner;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            owner.apply((Float) animation.getAnimatedValue());
        }
    }
}
