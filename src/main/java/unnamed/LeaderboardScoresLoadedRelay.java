/*
 * Forwards each loaded score page to an OnLeaderboardScoresLoadedListener. The result's Status is
 * reduced to its integer code, and the leaderboard and score buffer are passed as they are.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.Leaderboards$LoadScoresResult;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

public class LeaderboardScoresLoadedRelay
    implements a$c<Leaderboards$LoadScoresResult>
{

    final GamesClient client;
    final OnLeaderboardScoresLoadedListener listener;

    public LeaderboardScoresLoadedRelay(GamesClient gamesclient, OnLeaderboardScoresLoadedListener onleaderboardscoresloadedlistener)
    {
        client = gamesclient;
        listener = onleaderboardscoresloadedlistener;
    }

    /**
     * There are no branches: any result produces exactly one onLeaderboardScoresLoaded call. A
     * null listener throws NullPointerException.
     */
    @Override
    public void a(Leaderboards$LoadScoresResult loadscoresresult)
    {
        int i = loadscoresresult.getStatus().getStatusCode();
        listener.onLeaderboardScoresLoaded(i, loadscoresresult.getLeaderboard(), loadscoresresult.getScores());
    }
}
