/*
 * Adapts a PlayableAnimation to DrawableTransition, passing start and stop through to the wrapped
 * object unchanged.
 */
package unnamed;

final class AnimatorWrapper extends DrawableTransition {
  private final PlayableAnimation animator;

  public AnimatorWrapper(PlayableAnimation animator) {
    this.animator = animator;
  }

  @Override
  public final void start() {
    animator.start();
  }

  @Override
  public final void stop() {
    animator.stop();
  }
}
