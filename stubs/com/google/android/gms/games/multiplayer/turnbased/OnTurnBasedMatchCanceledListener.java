// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchCanceledListener (old obfuscated release, not served): told the status code and the cancelled match's id.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchCanceledListener {
	void onTurnBasedMatchCanceled(int statusCode, String matchId);
}
