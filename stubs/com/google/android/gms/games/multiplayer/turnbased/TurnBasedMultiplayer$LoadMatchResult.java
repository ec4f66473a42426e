// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$LoadMatchResult (old obfuscated release, not served): the result of loading a match.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$LoadMatchResult extends Result {
	Object getMatch();
}
