// Stand-in for Google Play services' com.google.android.gms.games.Players$LoadPlayersResult (old obfuscated release, not served): the result of loading players.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Result;

public interface Players$LoadPlayersResult extends Result {
	Object getPlayers();
}
