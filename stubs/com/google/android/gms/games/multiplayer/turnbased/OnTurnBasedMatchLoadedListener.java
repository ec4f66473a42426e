// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLoadedListener (old obfuscated release, not served): told the status code and the match.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchLoadedListener {
	void onTurnBasedMatchLoaded(int statusCode, Object match);
}
