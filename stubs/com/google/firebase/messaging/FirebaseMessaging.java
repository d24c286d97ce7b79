/*
 * Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging, the client of the
 * push-message service. The project only names the type (as the target a helper is built
 * with), so it has no members.
 */
package com.google.firebase.messaging;

public final class FirebaseMessaging {
}
