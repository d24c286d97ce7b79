/*
 * When run, empties the presenter's pending-task slot first, then asks the presenter's view for a
 * new layout.
 */
package unnamed;

final class ClearPendingLayoutTask extends PendingTask {

  final ActionBarPresenter owner;

  @Override
  public final void run() {
    this.owner.pendingTask = null;
    this.owner.view.requestLayout();
  }

  public ClearPendingLayoutTask(final ActionBarPresenter presenter) {
    super();
    this.owner = presenter;
  }
}
