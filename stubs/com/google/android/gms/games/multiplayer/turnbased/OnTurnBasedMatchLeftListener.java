// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLeftListener (old obfuscated release, not served): told the status code and the match.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchLeftListener {
	void onTurnBasedMatchLeft(int statusCode, Object match);
}
