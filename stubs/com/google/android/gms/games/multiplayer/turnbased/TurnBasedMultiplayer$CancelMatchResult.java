// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$CancelMatchResult (old obfuscated release, not served): the result of cancelling a match.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$CancelMatchResult extends Result {
	String getMatchId();
}
