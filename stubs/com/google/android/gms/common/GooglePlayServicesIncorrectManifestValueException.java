/*
 * Stand-in for Play services' com.google.android.gms.common
 * .GooglePlayServicesIncorrectManifestValueException, thrown when the app's manifest declares a
 * wrong Play services version. Unchecked, like any fault in the app's own setup.
 */
package com.google.android.gms.common;

public final class GooglePlayServicesIncorrectManifestValueException extends IllegalStateException {
}
