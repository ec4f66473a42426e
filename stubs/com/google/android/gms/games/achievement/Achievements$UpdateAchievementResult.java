// Stand-in for Google Play services' com.google.android.gms.games.achievement.Achievements$UpdateAchievementResult (old obfuscated release, not served): the result of updating an achievement.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.Result;

public interface Achievements$UpdateAchievementResult extends Result {
	String getAchievementId();
}
