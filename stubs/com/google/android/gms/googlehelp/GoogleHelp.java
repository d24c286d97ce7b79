/*
 * Stand-in for Play services' com.google.android.gms.googlehelp.GoogleHelp, the request an app
 * makes to open its help screen. The project only hands it on to build its help configuration
 * from it, so it has no members.
 */
package com.google.android.gms.googlehelp;

public final class GoogleHelp {
}
