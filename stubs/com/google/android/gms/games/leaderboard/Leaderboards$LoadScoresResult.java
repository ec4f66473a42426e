// Stand-in for Google Play services' com.google.android.gms.games.leaderboard.Leaderboards$LoadScoresResult (old obfuscated release, not served): the result of loading a leaderboard's scores.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;

public interface Leaderboards$LoadScoresResult extends Result {
	Object getLeaderboard();
	Object getScores();
}
