// Stand-in for Google Play services' com.google.android.gms.games.OnPlayersLoadedListener (old obfuscated release, not served): told the status code and the players loaded.
package com.google.android.gms.games;

public interface OnPlayersLoadedListener {
	void onPlayersLoaded(int statusCode, Object players);
}
