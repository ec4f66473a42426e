// Stand-in for Google Play services' com.google.android.gms.games.OnSignOutCompleteListener (old obfuscated release, not served): told that sign-out finished.
package com.google.android.gms.games;

public interface OnSignOutCompleteListener {
	void onSignOutComplete();
}
