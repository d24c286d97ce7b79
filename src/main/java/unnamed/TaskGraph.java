/*
 * Packs four untyped fields whose meaning depends on the constructor. The no-argument form builds
 * a pool, a key-to-list map, a list and a set, which addNode, getDependencies and visit use as a
 * graph. The Context form creates charging, battery, network and storage trackers from the
 * application context and the given work executor. The remaining forms just keep their arguments.
 * launch builds one of these and runs an indexed action on the executor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

// Dependency graph with cycle detection; the other constructors reuse the same four fields as plain holders.
public final class TaskGraph {
  public final Object keyed;
  public final Object dependencies;
  public final Object order;
  public final Object visited;

  public static void launch(ExecutorService executorService, LaunchParams launchParams, LaunchCallback launchCallback, Collection collection) {
    TaskGraph taskGraph = new TaskGraph(launchParams, launchCallback, executorService, collection);
    executorService.execute(new IndexedAction(taskGraph, 3));
  }

  /**
   * Returns null both for unknown nodes and for nodes added without dependencies.
   */
  public final ArrayList getDependencies(Object obj) {
    return (ArrayList) ((KeyValues) dependencies).get(obj);
  }

  /**
   * A node that is already present keeps its dependency list; otherwise it is added with a null
   * list.
   */
  public final void addNode(Object obj) {
    if (!((KeyValues) dependencies).containsKey(obj)) {
      ((KeyValues) dependencies).put(obj, null);
    }
  }

  /**
   * Depth-first post-order: a node joins visited only after all its dependencies. Example: A
   * depends on B and B on C, so visit(A) appends C, B, A. The visiting set holds the current path,
   * so reaching A again while it is open, as in A to B to A, throws.
   */
  public final void visit(Object obj, ArrayList visited, HashSet visiting) {
    if (visited.contains(obj)) {
      return;
    }
    if (visiting.contains(obj)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }
    visiting.add(obj);
    ArrayList arrayList = (ArrayList) ((KeyValues) dependencies).get(obj);
    if (arrayList != null) {
      for (int i = 0; i < arrayList.size(); i++) {
        visit(arrayList.get(i), visited, visiting);
      }
    }
    visiting.remove(obj);
    visited.add(obj);
  }

  public TaskGraph() {
    this.keyed = new ObjectPool(10);
    this.dependencies = new KeyValues();
    this.order = new ArrayList();
    this.visited = new HashSet();
  }

  /**
   * All four trackers get the application context, and a null application context throws at
   * requireNonNull.
   */
  public TaskGraph(Context context, TaskQueue workExecutor, byte[] bArr, byte[] bArr2) {
    ChargingStateTracker chargingTracker =
        new ChargingStateTracker(Objects.requireNonNull(context.getApplicationContext()), workExecutor, null, null);
    BatteryLevelTracker batteryTracker =
        new BatteryLevelTracker(Objects.requireNonNull(context.getApplicationContext()), workExecutor, null, null);
    Context applicationContext = Objects.requireNonNull(context.getApplicationContext());
    NetworkConditionTracker networkTracker = NetworkTrackerFactory.create(applicationContext, workExecutor);
    StorageStateTracker storageTracker =
        new StorageStateTracker(Objects.requireNonNull(context.getApplicationContext()), workExecutor, null, null);
    this.keyed = chargingTracker;
    this.dependencies = batteryTracker;
    this.order = networkTracker;
    this.visited = storageTracker;
  }

  /**
   * Here the collection goes in order and the executor in visited, the reverse of the field
   * declaration order.
   */
  public TaskGraph(LaunchParams launchParams, LaunchCallback launchCallback, ExecutorService executorService, Collection collection) {
    this.keyed = launchParams;
    this.dependencies = launchCallback;
    this.visited = executorService;
    this.order = collection;
  }

  public TaskGraph(HelpUiHelper helpUiHelper, HelpConfig requestOptions, ExecutorService executorService, RequestParams requestListener, byte[] bArr) {

    this.keyed = helpUiHelper;
    this.dependencies = requestOptions;
    this.visited = executorService;
    this.order = requestListener;
  }
}
