/*
 * Stand-in for WorkManager's ConstraintProxy.BatteryNotLowProxy, the proxy for the constraint that
 * the battery is not low. A top-level class under the binary name the project imports it by.
 */
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryNotLowProxy extends ConstraintProxy {
}
