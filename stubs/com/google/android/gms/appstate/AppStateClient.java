// Stand-in for Google Play services' com.google.android.gms.appstate.AppStateClient (old obfuscated release, not served): the app-state client, a type only (sign-in services are not rebuilt).
package com.google.android.gms.appstate;

public class AppStateClient {
}
