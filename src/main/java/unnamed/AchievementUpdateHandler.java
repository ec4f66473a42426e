/*
 * Turns an achievement update result into a call on an OnAchievementUpdatedListener. The
 * constructor stores the listener, and the method a splits the result into a numeric status code
 * and an achievement id.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.achievement.Achievements$UpdateAchievementResult;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;

public class AchievementUpdateHandler
    implements a$c<Achievements$UpdateAchievementResult>
{

    final OnAchievementUpdatedListener listener;
    final GamesClient client;

    public AchievementUpdateHandler(GamesClient gamesclient, OnAchievementUpdatedListener onachievementupdatedlistener)
    {
        client = gamesclient;
        listener = onachievementupdatedlistener;
    }

    /**
     * Reads the status code into a local first, then passes it with getAchievementId() to the
     * listener. A null listener throws NullPointerException here.
     */
    @Override
    public void a(Achievements$UpdateAchievementResult updateachievementresult)
    {
        int i = updateachievementresult.getStatus().getStatusCode();
        listener.onAchievementUpdated(i, updateachievementresult.getAchievementId());
    }
}
