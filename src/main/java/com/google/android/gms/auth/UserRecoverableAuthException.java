/*
 * Marks an authentication failure that carries only its message string.
 */
package com.google.android.gms.auth;

import unnamed.AuthFailureException;

public class UserRecoverableAuthException extends AuthFailureException {

  public UserRecoverableAuthException( String message ) {
    super( message );
  }
}
