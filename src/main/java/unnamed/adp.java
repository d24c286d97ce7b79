package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.OvershootInterpolator;

/**
 * Moves one float property of a target to an end value, starting from the value it has now; a new
 * end value takes over from a move still running.
 */
public final class adp {
    private final Object target;
    private final adq property;
    private ValueAnimator running;
    public adr m;

    public adp(Object target, adq property) {
        this.target = target;
        this.property = property;
    }

    public final void c(float end) {
        if (running != null) {
            running.cancel();
        }
        adr force = m != null ? m : new adr().c();
        running = ValueAnimator.ofFloat(property.a(target), end);
        running.setDuration(force.durationMs);
        running.setInterpolator(new OvershootInterpolator(force.tension));
        running.addUpdateListener(new Step(this));
        running.start();
    }

    final void apply(float value) {
        property.b(target, value);
    }

    private static final class Step implements ValueAnimator.AnimatorUpdateListener {
        private final adp owner;

        Step(adp owner) {
            this.owner = owner;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            owner.apply((Float) animation.getAnimatedValue());
        }
    }
}
