// Stand-in for Google Play services' com.google.android.gms.games.leaderboard.Leaderboards$LeaderboardMetadataResult (old obfuscated release, not served): the result of loading leaderboards.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;

public interface Leaderboards$LeaderboardMetadataResult extends Result {
	Object getLeaderboards();
}
