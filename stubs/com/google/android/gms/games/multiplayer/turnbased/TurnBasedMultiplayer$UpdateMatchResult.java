// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$UpdateMatchResult (old obfuscated release, not served): the result of updating a match.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$UpdateMatchResult extends Result {
	Object getMatch();
}
