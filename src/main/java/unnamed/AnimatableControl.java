/*
 * Adapts an Android Animatable to AnimationControl, passing start and stop straight to the wrapped
 * object and keeping no state of its own.
 */
package unnamed;

import android.graphics.drawable.Animatable;

/** {@link AnimationControl} impl that controls an animatable. */
final class AnimatableControl extends AnimationControl {
  private final Animatable animatable;

  public AnimatableControl(Animatable animatable) {
    this.animatable = animatable;
  }

  @Override
  public void start() {
    animatable.start();
  }

  @Override
  public void stop() {
    animatable.stop();
  }
}
