// Stand-in for Google Play services' com.google.android.gms.games.achievement.OnAchievementUpdatedListener (old obfuscated release, not served): told the status code and the achievement id.
package com.google.android.gms.games.achievement;

public interface OnAchievementUpdatedListener {
	void onAchievementUpdated(int statusCode, String achievementId);
}
