// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchesLoadedListener (old obfuscated release, not served): told the status code and the matches.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchesLoadedListener {
	void onTurnBasedMatchesLoaded(int statusCode, Object matches);
}
