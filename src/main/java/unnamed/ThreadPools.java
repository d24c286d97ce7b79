/*
 * Supplies executors: two shared pools with different thread factory settings, picked by a
 * priority argument, and a fresh single-thread executor for each caller that asks for one.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Shared thread pools keyed by thread priority.
public final class ThreadPools {
  /**
   * The SynchronousQueue queues nothing, so each task either reuses an idle thread or starts a new
   * one with no upper bound. Two core threads stay alive, and extra threads end after 10 idle
   * seconds.
   */
  private static final ThreadPoolExecutor lowPriorityPool = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L,
      TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("lowpool", 10));
  private static final ThreadPoolExecutor highPriorityPool = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L,
      TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("highpool", 9));

  /**
   * One thread with an unbounded queue runs tasks one at a time in submission order; each call
   * creates a new executor.
   */
  public static ThreadPoolExecutor newOneOffExecutor() {
    return new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
        new NamedThreadFactory("oneoff", 10));
  }

  /**
   * Only 9 selects the high pool; every other value, including unknown ones, gets the low pool.
   */
  public static ThreadPoolExecutor getExecutor(int priority) {
    switch (priority) {
      case 9:
        return highPriorityPool;

      default:
        return lowPriorityPool;
    }
  }
}
