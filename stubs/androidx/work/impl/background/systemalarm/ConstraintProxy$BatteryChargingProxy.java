/*
 * Stand-in for WorkManager's ConstraintProxy.BatteryChargingProxy, the proxy for the constraint that
 * the device is charging. A top-level class under the binary name the project imports it by.
 */
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryChargingProxy extends ConstraintProxy {
}
