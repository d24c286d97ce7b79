/*
 * Writes TokenData and Scope into a Parcel and reads them back through their CREATOR objects,
 * checking that the copies compare equal to the originals. It also checks that nullable TokenData
 * fields come back null, and that an empty token or scope string is rejected as soon as the object
 * is constructed.
 */
package com.google.android.gms.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableRoundTripTest {

  /**
   * Uses a raw Creator so that one helper serves every type; callers cast the result.
   */
  private static Object roundTrip( Parcelable value, Parcelable.Creator creator ) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel( parcel, 0 );
    parcel.writeInt( 42 ); // what follows the object must still be readable
    // Writing leaves the position at the end, so it is rewound before reading back.
    parcel.setDataPosition( 0 );
    Object read = creator.createFromParcel( parcel );
    assertEquals( 42, parcel.readInt() );
    parcel.recycle();
    return read;
  }

  @Test
  public void tokenDataComesBackEqualWithAndWithoutExpiry() {
    TokenData full = new TokenData( 1, "token", 1234L, true, false, Arrays.asList( "a", "b" ), "id" );
    // The null expiry, scopes and id cover the branches that write nothing for absent values.
    TokenData bare = new TokenData( 1, "token", null, false, true, null, null );

    TokenData fullRead = (TokenData) roundTrip( full, TokenData.CREATOR );
    TokenData bareRead = (TokenData) roundTrip( bare, TokenData.CREATOR );

    assertEquals( full, fullRead );
    assertEquals( Arrays.asList( "a", "b" ), fullRead.scopes );
    assertEquals( bare, bareRead );
    // A null expiry must come back null, not as zero.
    assertEquals( null, bareRead.expirationTimeSecs );
  }

  @Test
  public void scopeComesBackEqual() {
    Scope read = (Scope) roundTrip( new Scope( "https://example.com/auth/x" ), Scope.CREATOR );
    assertEquals( new Scope( "https://example.com/auth/x" ), read );
  }

  @Test
  public void emptyTokenAndScopeAreRefused() {
    assertThrows( IllegalArgumentException.class, () -> new TokenData( 1, "", null, false, false, null, null ) );
    assertThrows( IllegalArgumentException.class, () -> new Scope( "" ) );
  }
}
