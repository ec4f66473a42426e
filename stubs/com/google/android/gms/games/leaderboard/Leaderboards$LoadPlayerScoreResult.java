// Stand-in for Google Play services' com.google.android.gms.games.leaderboard.Leaderboards$LoadPlayerScoreResult (old obfuscated release, not served): the result of loading the player's score.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;

public interface Leaderboards$LoadPlayerScoreResult extends Result {
	Object getScore();
}
