/*
 * Wraps one OAuth scope URI as a parcelable value. Identity rests only on scopeUri: equals,
 * hashCode and toString all use it and ignore version. Writing a Scope stores version as field 1
 * and the URI as field 2.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.ParcelCreator;
import unnamed.ParcelHelper;
import unnamed.ParcelableBase;

public final class Scope extends ParcelableBase implements ReflectedParcelable {
  public static final Parcelable.Creator CREATOR;

  final int version;
  public final String scopeUri;

  public Scope( int version, String scopeUri ) {
    // The URI is checked before any field is set, so no Scope can hold a null or empty scopeUri.
    ParcelHelper.checkNotEmptyWithMessage( scopeUri, "scopeUri must not be null or empty" );
    this.version = version;
    this.scopeUri = scopeUri;
  }

  /**
   * The one-argument form always uses version 1.
   */
  public Scope( String scopeUri ) {
    this( 1, scopeUri );
  }

  @Override
  public boolean equals( Object other ) {
    if ( this == other ) {
      return true;
    }
    if ( !(other instanceof Scope) ) {
      return false;
    }
    return this.scopeUri.equals( ((Scope) other).scopeUri );
  }

  @Override
  public int hashCode() {
    return this.scopeUri.hashCode();
  }

  @Override
  public String toString() {
    return this.scopeUri;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags ) {
    int i = ParcelHelper.beginHeader( dest );
    ParcelHelper.writeInt( dest, 1, this.version );
    ParcelHelper.writeString( dest, 2, this.scopeUri );
    ParcelHelper.finishHeader( dest, i );
  }

  static {
    CREATOR = new ParcelCreator( 19 );
  }
}
