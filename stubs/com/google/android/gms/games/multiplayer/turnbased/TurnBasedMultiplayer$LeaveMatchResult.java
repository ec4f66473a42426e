// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$LeaveMatchResult (old obfuscated release, not served): the result of leaving a match.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$LeaveMatchResult extends Result {
	Object getMatch();
}
