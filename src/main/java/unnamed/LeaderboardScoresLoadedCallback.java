/*
 * Relays a score-loading result to an OnLeaderboardScoresLoadedListener by splitting it into three
 * arguments: the status code, the leaderboard and the scores.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.Leaderboards$LoadScoresResult;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

public class LeaderboardScoresLoadedCallback
    implements a$c<Leaderboards$LoadScoresResult>
{

    final GamesClient client;
    final OnLeaderboardScoresLoadedListener listener;

    public LeaderboardScoresLoadedCallback(GamesClient gamesclient, OnLeaderboardScoresLoadedListener onleaderboardscoresloadedlistener)
    {
        client = gamesclient;
        listener = onleaderboardscoresloadedlistener;
    }

    /**
     * The argument order matches the listener call: code, then getLeaderboard(), then getScores().
     * All three come from one result, so they describe the same load.
     */
    @Override
    public void a(Leaderboards$LoadScoresResult loadscoresresult)
    {
        int i = loadscoresresult.getStatus().getStatusCode();
        listener.onLeaderboardScoresLoaded(i, loadscoresresult.getLeaderboard(), loadscoresresult.getScores());
    }
}
