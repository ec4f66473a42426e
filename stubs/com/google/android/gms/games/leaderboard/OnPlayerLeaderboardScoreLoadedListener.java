// Stand-in for Google Play services' com.google.android.gms.games.leaderboard.OnPlayerLeaderboardScoreLoadedListener (old obfuscated release, not served): told the status code and the player's score.
package com.google.android.gms.games.leaderboard;

public interface OnPlayerLeaderboardScoreLoadedListener {
	void onPlayerLeaderboardScoreLoaded(int statusCode, Object score);
}
