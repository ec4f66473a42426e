// Stand-in for Google Play services' com.google.android.gms.games.OnGamesLoadedListener (old obfuscated release, not served): told the status code and the games loaded.
package com.google.android.gms.games;

public interface OnGamesLoadedListener {
	void onGamesLoaded(int statusCode, Object games);
}
