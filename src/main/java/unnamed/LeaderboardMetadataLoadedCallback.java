/*
 * Forwards a leaderboard metadata result to an OnLeaderboardMetadataLoadedListener as two values:
 * the integer code of the result's Status and the leaderboards from the same result.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.Leaderboards$LeaderboardMetadataResult;
import com.google.android.gms.games.leaderboard.OnLeaderboardMetadataLoadedListener;

public class LeaderboardMetadataLoadedCallback
    implements a$c<Leaderboards$LeaderboardMetadataResult>
{

    final GamesClient client;
    final OnLeaderboardMetadataLoadedListener listener;

    public LeaderboardMetadataLoadedCallback(GamesClient gamesclient, OnLeaderboardMetadataLoadedListener onleaderboardmetadataloadedlistener)
    {
        client = gamesclient;
        listener = onleaderboardmetadataloadedlistener;
    }

    /**
     * Nothing is filtered, so the listener receives the code whether loading succeeded or failed.
     * It has to check the code before relying on the leaderboards argument.
     */
    @Override
    public void a(Leaderboards$LeaderboardMetadataResult leaderboardmetadataresult)
    {
        int i = leaderboardmetadataresult.getStatus().getStatusCode();
        listener.onLeaderboardMetadataLoaded(i, leaderboardmetadataresult.getLeaderboards());
    }
}
