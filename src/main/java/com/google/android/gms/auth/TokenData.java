/*
 * Holds an auth token together with its expiry, cache flags, scope list and optional ID token, and
 * writes them as numbered parcel fields. Equality and hashing use the same six fields and leave
 * out version, so two tokens that differ only in version compare equal. CREATOR is built once in a
 * static block from ParcelCreator.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Arrays;
import java.util.List;

import unnamed.ObjectUtil;
import unnamed.ParcelCreator;
import unnamed.ParcelHelper;
import unnamed.ParcelableBase;

public class TokenData extends ParcelableBase implements ReflectedParcelable {
  public static final Parcelable.Creator CREATOR;
  // instance fields
  final int version;
  public final String token;
  public final Long expirationTimeSecs;
  public final boolean cacheable;
  public final boolean persistent;
  public final List scopes;
  public final String idToken;

  public TokenData(int version, String token, Long expirationTimeSecs,
      boolean cacheable, boolean persistent, List scopes, String idToken ) {
    this.version = version;
    // The token is passed to ParcelHelper.checkNotEmpty before it is stored.
    ParcelHelper.checkNotEmpty( token );
    this.token = token;
    this.expirationTimeSecs = expirationTimeSecs;
    this.cacheable = cacheable;
    this.persistent = persistent;
    this.scopes = scopes;
    this.idToken = idToken;
  }

  @Override
  public final boolean equals( Object other ) {
    if ( !(other instanceof TokenData) ) {
      return false;
    }
    TokenData data = (TokenData) other;
    return TextUtils.equals( this.token, data.token ) && ObjectUtil.equal( this.expirationTimeSecs, data.expirationTimeSecs ) &&
        this.cacheable == data.cacheable && this.persistent == data.persistent && ObjectUtil.equal( this.scopes, data.scopes ) &&
        ObjectUtil.equal( this.idToken, data.idToken );
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode( new Object[] { this.token, this.expirationTimeSecs, Boolean.valueOf( this.cacheable ),
        Boolean.valueOf( this.persistent ), this.scopes, this.idToken } );
  }

  /**
   * Fields are written with ids 1 through 7 between beginHeader and finishHeader, and finishHeader
   * needs the position that beginHeader returned.
   */
  @Override
  public final void writeToParcel( Parcel dest, int flags ) {
    int i = ParcelHelper.beginHeader( dest );
    ParcelHelper.writeInt( dest, 1, this.version );
    ParcelHelper.writeString( dest, 2, this.token );
    Long tempLong = this.expirationTimeSecs;
    // A null expiry writes no field 3 at all. A non-null one writes a header with id 3 and length
    // 8, then the raw long, which is 8 bytes.
    if ( tempLong != null ) {
      ParcelHelper.writeFieldHeader( dest, 3, 8 );
      dest.writeLong( tempLong.longValue() );
    }
    ParcelHelper.writeBoolean( dest, 4, this.cacheable );
    ParcelHelper.writeBoolean( dest, 5, this.persistent );
    ParcelHelper.writeStringList( dest, 6, this.scopes );
    ParcelHelper.writeString( dest, 7, this.idToken );
    ParcelHelper.finishHeader( dest, i );
  }

  static {
    CREATOR = new ParcelCreator( 4 );
  }
}
