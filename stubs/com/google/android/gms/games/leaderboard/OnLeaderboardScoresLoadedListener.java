// Stand-in for Google Play services' com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener (old obfuscated release, not served): told the status code, the leaderboard and its scores.
package com.google.android.gms.games.leaderboard;

public interface OnLeaderboardScoresLoadedListener {
	void onLeaderboardScoresLoaded(int statusCode, Object leaderboard, Object scores);
}
