// Stand-in for Google Play services' com.google.android.gms.games.leaderboard.OnLeaderboardMetadataLoadedListener (old obfuscated release, not served): told the status code and the leaderboards.
package com.google.android.gms.games.leaderboard;

public interface OnLeaderboardMetadataLoadedListener {
	void onLeaderboardMetadataLoaded(int statusCode, Object leaderboards);
}
