// Stand-in for Google Play services' com.google.android.gms.appstate.OnStateDeletedListener (old obfuscated release, not served): told the status code and the deleted state key.
package com.google.android.gms.appstate;

public interface OnStateDeletedListener {
	void onStateDeleted(int statusCode, int stateKey);
}
