// Stand-in for Google Play services' com.google.android.gms.games.GamesMetadata$LoadGamesResult (old obfuscated release, not served): the result of loading games.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Result;

public interface GamesMetadata$LoadGamesResult extends Result {
	Object getGames();
}
