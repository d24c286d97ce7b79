/*
 * Stand-in for Play services' com.google.android.gms.common.api.Status, the outcome of a call
 * to Play services. The project only hands it on from a callback to the task that waits for
 * it, so it has no members.
 */
package com.google.android.gms.common.api;

public final class Status {
}
