/*
 * Adapts an android.graphics.drawable.Animatable to the DrawableTransition type, forwarding start
 * and stop straight to it.
 */
package unnamed;

import android.graphics.drawable.Animatable;

/**
 * AnimatableWrapper wraps a {@code android.graphics.drawable.Animatable},
 * wrapping its start/stop methods.
 */
final class AnimatableWrapper extends DrawableTransition {
  /**
   * Set once by the constructor; if it is null, start and stop throw NullPointerException.
   */
  private final Animatable animatable;

  public AnimatableWrapper(Animatable animatable) {
    this.animatable = animatable;
  }

  @Override
  public final void start() {
    animatable.start();
  }

  @Override
  public final void stop() {
    animatable.stop();
  }
}
