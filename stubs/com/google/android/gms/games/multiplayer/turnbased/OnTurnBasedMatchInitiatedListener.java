// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchInitiatedListener (old obfuscated release, not served): told the status code and the match.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchInitiatedListener {
	void onTurnBasedMatchInitiated(int statusCode, Object match);
}
