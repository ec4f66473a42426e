/*
 * Adapts an achievement update result for an OnAchievementUpdatedListener. The method a reduces
 * the result's Status to its integer code and hands that on, together with the achievement id the
 * result carries.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.achievement.Achievements$UpdateAchievementResult;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;

public class AchievementUpdatedCallback
    implements a$c<Achievements$UpdateAchievementResult>
{

    final GamesClient client;
    final OnAchievementUpdatedListener listener;

    public AchievementUpdatedCallback(GamesClient gamesclient, OnAchievementUpdatedListener onachievementupdatedlistener)
    {
        client = gamesclient;
        listener = onachievementupdatedlistener;
    }

    /**
     * The id is passed whatever the status code is, so a failed update still reaches
     * onAchievementUpdated and the listener must inspect the code.
     */
    @Override
    public void a(Achievements$UpdateAchievementResult updateachievementresult)
    {
        int i = updateachievementresult.getStatus().getStatusCode();
        listener.onAchievementUpdated(i, updateachievementresult.getAchievementId());
    }
}
