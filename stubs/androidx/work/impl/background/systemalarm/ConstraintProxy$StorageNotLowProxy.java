/*
 * Stand-in for WorkManager's ConstraintProxy.StorageNotLowProxy, the proxy for the constraint that
 * storage is not low. A top-level class under the binary name the project imports it by.
 */
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$StorageNotLowProxy extends ConstraintProxy {
}
