// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener (old obfuscated release, not served): told the status code and the match.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchUpdatedListener {
	void onTurnBasedMatchUpdated(int statusCode, Object match);
}
