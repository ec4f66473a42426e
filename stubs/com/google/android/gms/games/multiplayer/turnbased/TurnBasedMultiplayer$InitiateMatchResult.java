// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$InitiateMatchResult (old obfuscated release, not served): the result of starting a match.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$InitiateMatchResult extends Result {
	Object getMatch();
}
