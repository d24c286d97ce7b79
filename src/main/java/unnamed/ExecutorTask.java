package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** A task waiting to be started on its executor once it is ready. */
public final class ExecutorTask {
    public AsyncTask task;
    public final Executor executor;
    public boolean ready;

    public ExecutorTask(AsyncTask task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    public boolean isReady() {
        return ready;
    }
}
