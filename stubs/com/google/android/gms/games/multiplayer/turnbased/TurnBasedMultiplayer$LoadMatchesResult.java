// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$LoadMatchesResult (old obfuscated release, not served): the result of loading matches.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$LoadMatchesResult extends Result {
	Object getMatches();
}
