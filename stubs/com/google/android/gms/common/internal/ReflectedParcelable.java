/*
 * Stand-in for play-services-basement's ReflectedParcelable: a marker for parcelables whose
 * CREATOR is found by reflection.
 */
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {
}
