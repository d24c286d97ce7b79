/*
 * Runs work for one task on a single Android Handler. postAt posts a BackgroundTask holding the
 * time, and cancel removes the pending wrapped task before posting an IndexedTask.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public final class HandlerScheduler {
  public long scheduledTime;
  public final Handler handler;
  public final Runnable task;
  
  public HandlerScheduler(Handler handler, Runnable task) {
    Objects.requireNonNull(handler);
    Objects.requireNonNull(task);
    this.handler = handler;
    // The caller's task is stored inside a DispatchRunnable, so removeCallbacks in cancel matches
    // this wrapper and not the raw task.
    this.task = new DispatchRunnable(this, task, handler, 14);
  }
  
  public final void postAt(long time) {
    handler.post(new BackgroundTask(this, time, 2));
  }
  
  public final void cancel() {
    handler.removeCallbacks(task);
    handler.post(new IndexedTask(this, 8));
  }
}
