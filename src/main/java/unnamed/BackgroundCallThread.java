/*
 * Runs one pending task on its own thread: run lowers the thread to background priority, then
 * passes the task and the current wall-clock time in milliseconds to the scheduler's execute.
 */
package unnamed;

import android.os.Process;

// Thread that runs a task at the background thread priority.
public final class BackgroundCallThread extends Thread {
  private final TaskScheduler scheduler;
  private final PendingTask task;

  public BackgroundCallThread(TaskScheduler taskScheduler, PendingTask pendingTask) {
    this.scheduler = taskScheduler;
    this.task = pendingTask;
  }

  @Override
  public final void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    this.scheduler.execute(this.task, System.currentTimeMillis());
  }
}
