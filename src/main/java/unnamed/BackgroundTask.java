/*
 * Packs one of several deferred jobs into a Runnable: each constructor stores an owner object in
 * target, a long in value and an action code, and run() switches on that code to decide how target
 * and value are used. Code 0 polls the chat request status again for a ChatRequestController, code
 * 1 finishes a poll if the controller's stored deadline is unchanged, code 2 re-posts a
 * HandlerScheduler task, code 3 quits a JavaHandlerThread, code 4 hands value and target to N, and
 * any other code reports a network disconnect. The action code must match the constructor used,
 * because run() casts target without checking it.
 */
package unnamed;

import J.N;

import java.util.ArrayList;

import org.chromium.base.JavaHandlerThread;
import org.chromium.net.NetworkChangeNotifier;

public final class BackgroundTask implements Runnable {
    private static final int UPDATE_STATUS = 0;
    private static final int FINISH = 1;
    private static final int TIME_CHANGE = 2;
    private static final int QUIT_THREAD = 3;
    private static final int NATIVE_CALLBACK = 4;
    private final int actionType;
    /**
     * Its meaning depends on the action code: a deadline, a delay, a network id or a native thread
     * handle, as given to the matching constructor.
     */
    public final long value;
    public final Object target;

    /**
     * Only code 4 fits this constructor, since run() passes the list on as target without a cast.
     */
    public BackgroundTask(long delay, ArrayList releaseList, int actionType) {
        this.actionType = actionType;
        value = delay;
        target = releaseList;
    }

    public BackgroundTask(ChatRequestController controller, long dT, int actionType) {
        this.actionType = actionType;
        target = controller;
        value = dT;
    }

    public BackgroundTask(HandlerScheduler scheduler, long scheduledTime, int actionType) {
        this.actionType = actionType;
        target = scheduler;
        value = scheduledTime;
    }

    public BackgroundTask(NetworkNotifierTask notifierTask, long netId, int actionType) {
        this.actionType = actionType;
        this.target = notifierTask;
        this.value = netId;
    }

    public BackgroundTask(JavaHandlerThread h, long nativeThread, int actionType) {
        this.actionType = actionType;
        target = h;
        value = nativeThread;
    }

    @Override
    public void run() {
        switch (actionType) {
            case UPDATE_STATUS:
                ChatRequestController controller = (ChatRequestController) target;
                // Once the listener reports inactive, the poll is skipped, so a retry that was
                // already posted does nothing.
                if (controller.listener.isActive()) {
                    long deadline = value;
                    // With this flag on, the deadline captured when the retry was scheduled is
                    // replaced by the one stored now, so a deadline written in the meantime takes
                    // effect.
                    if (DeviceCompat.isEnabled(ChatFlagsAccessor.INSTANCE.get().isUseMostRecentChatVersionForPolling())) {
                        deadline = controller.getDeadline();
                    }
                    // Both paths report back to the same controller: directly as
                    // listener/error listener, or through ChatStatusFetchTask.
                    if (DeviceCompat.isEnabled(StatusTaskFlags.value())) {
                        new ChatStatusFetchTask(
                                deadline,
                                controller.service,
                                controller.requestConfig,
                                controller.requestParams,
                                controller)
                                .executeOnExecutor(controller.executor, new Void[0]);
                    } else {
                        // target is the controller itself, which implements both listener
                        // interfaces.
                        ChatBaseTask.execute(
                                controller.service,
                                controller.requestConfig,
                                controller.requestParams,
                                deadline,
                                (ResponseListener) target,
                                (ErrorListener) target,
                                controller.executor);
                    }
                }

                break;
            case FINISH:
                controller = (ChatRequestController) target;
                // A deadline stored after this task was posted means a newer poll owns the finish,
                // so this task does nothing; for example, a task posted with 500 finds 700 stored
                // and skips onFinished.
                if (controller.getDeadline() != value) {
                    break;
                }

                controller.listener.onFinished();
                break;
            case TIME_CHANGE:
                HandlerScheduler scheduler = (HandlerScheduler) target;
                // value serves both as the recorded scheduled time and as the post delay in
                // milliseconds.
                scheduler.scheduledTime = value;
                scheduler.handler.postDelayed(scheduler.task, value);
                break;
            case QUIT_THREAD:
                JavaHandlerThread h = (JavaHandlerThread) target;
                // The looper is quit before value is handed to N.
                h.thread.quit();
                N.MYwg$x8E(value);
                break;
            case NATIVE_CALLBACK:
                N.Ml5G_GLY(value, target);
                break;
            default:
                // Any code outside 0 to 4 lands here, so the NetworkNotifierTask constructor must
                // be given such a code.
                NetworkNotifierTask notifierTask = (NetworkNotifierTask) target;
                ValueHolder holder = notifierTask.owner.notifierHolder;
                long netId = value;
                ((NetworkChangeNotifier) holder.value).notifyObserversOfNetworkDisconnect(netId);
                break;
        }
    }
}
