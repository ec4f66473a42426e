/*
 * Splits a Leaderboards$LoadScoresResult into its status code, leaderboard and scores, and hands
 * all three to the stored OnLeaderboardScoresLoadedListener in a single call.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.Leaderboards$LoadScoresResult;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

public class LeaderboardScoresLoadedHandler
    implements a$c<Leaderboards$LoadScoresResult>
{

    final OnLeaderboardScoresLoadedListener listener;
    final GamesClient client;

    public LeaderboardScoresLoadedHandler(GamesClient gamesclient, OnLeaderboardScoresLoadedListener onleaderboardscoresloadedlistener)
    {
        client = gamesclient;
        listener = onleaderboardscoresloadedlistener;
    }

    /**
     * The code is read into a local before the other getters run. The leaderboard and scores are
     * passed unchecked even when the code reports a failure.
     */
    @Override
    public void a(Leaderboards$LoadScoresResult loadscoresresult)
    {
        int i = loadscoresresult.getStatus().getStatusCode();
        listener.onLeaderboardScoresLoaded(i, loadscoresresult.getLeaderboard(), loadscoresresult.getScores());
    }
}
