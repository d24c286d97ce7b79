/*
 * Stand-in for WorkManager's ConstraintProxy.NetworkStateProxy, the proxy for the constraint on
 * the network's state. A top-level class under the binary name the project imports it by.
 */
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$NetworkStateProxy extends ConstraintProxy {
}
