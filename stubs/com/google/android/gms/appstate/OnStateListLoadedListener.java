// Stand-in for Google Play services' com.google.android.gms.appstate.OnStateListLoadedListener (old obfuscated release, not served): told the status code and the states loaded.
package com.google.android.gms.appstate;

public interface OnStateListLoadedListener {
	void onStateListLoaded(int statusCode, Object buffer);
}
