/*
 * Runs one of several deferred actions chosen by taskId, using four untyped slots whose meaning
 * depends on the constructor. Each constructor fills the slots in its own order, and run casts
 * them back for its case. The cases animate a bubble text change after layout, close a menu before
 * opening a submenu item, run a Callable for a thread waiting on a CountDownLatch, start
 * transitions through a delegate, and deliver a value to a task of a closable executor, which
 * shuts down when its last pending task is removed.
 */
package unnamed;

import android.transition.TransitionManager;
import android.transition.TransitionValues;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ViewAnimator;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the case; any value without a case, such as 8, takes the closable-executor delivery
     * path.
     */
    private final int taskId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                BubbleController bubbleController = (BubbleController) this.firstArg;
                // The new text is set but made fully transparent; TransitionPreDrawListener fades
                // it back to alpha 1 once the resize animation ends.
                bubbleController.setPrimaryText((CharSequence) this.secondArg);
                bubbleController.viewHolder.primaryView.setAlpha(0.0f);
                ViewAnimator viewAnimator = bubbleController.viewHolder.viewAnimator;
                // Transitions running on the animator's parent are ended first, so none of them is
                // still changing it when the new size is captured.
                TransitionManager.endTransitions((ViewGroup) viewAnimator.getParent());
                ViewTreeObserver viewTreeObserver = viewAnimator.getViewTreeObserver();
                TransitionPreDrawListener drawListener = new TransitionPreDrawListener(
                        bubbleController, viewAnimator, (BubbleTransition) this.thirdArg,
                        (TransitionValues) this.fourthArg);
                // Work continues in the listener at the next pre-draw, after the new text has been
                // laid out.
                viewTreeObserver.addOnPreDrawListener(drawListener);
                return;
            case 1:
                // isUpdating stays true only for the duration of the close call.
                if (this.firstArg != null) {
                    ((MenuState) this.fourthArg).owner.isUpdating = true;
                    ((MenuPresenter) ((MenuHolder) this.firstArg).presenter).close(false);
                    ((MenuState) this.fourthArg).owner.isUpdating = false;
                }
                MenuItem menuItem = (MenuItem) this.secondArg;
                // Only an enabled item that has a submenu gets performItemAction, with flag 4.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuPresenter) this.thirdArg).performItemAction(menuItem, 4);
                    return;
                }
                return;
            case 2:
                // The callable's result or its exception is stored in the holders; the latch is
                // counted down after either outcome, so the waiting thread wakes.
                try {
                    Object result = ((Callable) this.thirdArg).call();
                    ((ResultHolder) this.firstArg).value = result;
                } catch (Exception ex) {
                    ((ErrorHolder) this.fourthArg).error = ex;
                }
                ((CountDownLatch) this.secondArg).countDown();
                return;
            case 3:
                ChangeBoundsTransition changeBoundsTransition = (ChangeBoundsTransition) this.thirdArg;
                changeBoundsTransition.start((TransitionSource) this.firstArg,
                        (TransitionTarget) this.secondArg,
                        (TransitionOptions) this.fourthArg);
                return;
            // Cases 4 to 7 start a transition through a delegate; cases 5, 6 and 7 first call
            // verifyReady on the holder's checks and take the delegate from there.
            case 4:
                TransitionDelegate delegate = ((TransitionRunner) this.secondArg).delegate;
                Object source = this.firstArg;
                Object target = this.thirdArg;
                Object options = this.fourthArg;
                TransitionOptions transitionOptions = (TransitionOptions) options;
                delegate.start((TransitionSource) source,
                        (TransitionTarget) target, transitionOptions);
                return;
            case 5:
                TransitionChecks.verifyReady(((TransitionHolder) this.secondArg).checks);
                TransitionDelegate delegate2 = ((TransitionHolder) this.secondArg).checks.delegate;
                Object source2 = this.firstArg;
                Object target2 = this.thirdArg;
                Object options2 = this.fourthArg;
                TransitionOptions transitionOptions2 = (TransitionOptions) options2;
                delegate2.start((TransitionSource) source2,
                        (TransitionTarget) target2, transitionOptions2);
                return;
            case 6:
                TransitionChecks.verifyReady(((TransitionHolder) this.secondArg).checks);
                TransitionDelegate delegate3 = ((TransitionHolder) this.secondArg).checks.delegate;
                Object source3 = this.firstArg;
                Object target3 = this.thirdArg;
                Object options3 = this.fourthArg;
                TransitionOptions transitionOptions3 = (TransitionOptions) options3;
                delegate3.start((TransitionSource) source3,
                        (TransitionTarget) target3, transitionOptions3);
                return;
            case 7:
                TransitionChecks.verifyReady(((TransitionHolder) this.secondArg).checks);
                TransitionDelegate delegate4 = ((TransitionHolder) this.secondArg).checks.delegate;
                Object source4 = this.firstArg;
                Object target4 = this.thirdArg;
                Object options4 = this.fourthArg;
                TransitionOptions transitionOptions4 = (TransitionOptions) options4;
                delegate4.start((TransitionSource) source4,
                        (TransitionTarget) target4, transitionOptions4);
                return;
            default:
                // Delivery and cleanup hold the executor's monitor, so other code synchronized on
                // it cannot change the pending set or shut down the executor at the same time.
                synchronized (this.thirdArg) {
                    // Nothing is delivered unless the state's status is 0, and in that case the
                    // task stays in pendingTasks.
                    if (((ClosableState) this.fourthArg).status == 0) {
                        try {
                            ((ClosableTask) this.firstArg).deliver(this.secondArg);
                        } finally {
                            ((ClosableExecutor) this.thirdArg).pendingTasks.remove(this.firstArg);
                            // Cleanup sits in finally, so the task leaves pendingTasks even when
                            // deliver throws; removing the last task shuts down the executor and
                            // calls onEmpty.
                            if (((ClosableExecutor) this.thirdArg).pendingTasks.isEmpty()) {
                                ((ClosableExecutor) this.thirdArg).executor.shutdown();
                                ClosableExecutor.onEmpty(((ClosableExecutor) this.thirdArg));
                            }
                        }
                    }
                }
        }
    }

    /**
     * Slots for case 0, in order: controller, text, transition, start values.
     */
    public TaskRunnable(BubbleController bubbleController, CharSequence charSequence, BubbleTransition bubbleTransition, TransitionValues transitionValues,
            int i) {
        this.taskId = i;
        this.firstArg = bubbleController;
        this.secondArg = charSequence;
        this.thirdArg = bubbleTransition;
        this.fourthArg = transitionValues;
    }

    /**
     * Slots: result holder first, latch second, callable third, error holder fourth; the array
     * parameters only select this overload.
     */
    public TaskRunnable(ResultHolder resultHolder, Callable callable,
            ErrorHolder errorHolder, CountDownLatch countDownLatch,
            int i, byte[] bArr, byte[] bArr2) {
        this.taskId = i;
        this.firstArg = resultHolder;
        this.thirdArg = callable;
        this.fourthArg = errorHolder;
        this.secondArg = countDownLatch;
    }

    public TaskRunnable(ChangeBoundsTransition t,
            TransitionSource source, TransitionTarget target, TransitionOptions options, int i) {
        this.taskId = i;
        this.thirdArg = t;
        this.firstArg = source;
        this.secondArg = target;
        this.fourthArg = options;
    }

    public TaskRunnable(TransitionRunner transitionRunner,
            TransitionSource source, TransitionTarget target, TransitionOptions options, int i) {
        this.taskId = i;
        this.secondArg = transitionRunner;
        this.firstArg = source;
        this.thirdArg = target;
        this.fourthArg = options;
    }

    public TaskRunnable(TransitionHolder transitionHolder,
            TransitionSource source, TransitionTarget target, TransitionOptions options, int i) {
        this.taskId = i;
        this.secondArg = transitionHolder;
        this.firstArg = source;
        this.thirdArg = target;
        this.fourthArg = options;
    }

    /**
     * Slots for the default path: task first, value second, executor third (also the lock), state
     * fourth.
     */
    public TaskRunnable(ClosableExecutor closableExecutor, ClosableState closableState,
            ClosableTask closableTask, Object obj,
            int i) {
        this.taskId = i;
        this.thirdArg = closableExecutor;
        this.fourthArg = closableState;
        this.firstArg = closableTask;
        this.secondArg = obj;
    }

    /**
     * Slots for case 1: menu holder first, item second, presenter third, menu state fourth.
     */
    public TaskRunnable(MenuState menuState, MenuHolder menuHolder,
            MenuItem menuItem, MenuPresenter menuPresenter,
            int i, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.taskId = i;
        this.fourthArg = menuState;
        this.firstArg = menuHolder;
        this.secondArg = menuItem;
        this.thirdArg = menuPresenter;
    }
}
