/*
 * Passes each leaderboard metadata result on to the stored listener, with the result's status code
 * as the first argument and its leaderboards as the second.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.Leaderboards$LeaderboardMetadataResult;
import com.google.android.gms.games.leaderboard.OnLeaderboardMetadataLoadedListener;

/**
 * Result callback handler for loaded leaderboard metadata.
 *
 */
public class LeaderboardMetadataLoadedHandler implements a$c<Leaderboards$LeaderboardMetadataResult> {
    final OnLeaderboardMetadataLoadedListener listener;
    final GamesClient client;

    public LeaderboardMetadataLoadedHandler(GamesClient mClient, OnLeaderboardMetadataLoadedListener listener) {
        client = mClient;
        this.listener = listener;
    }

    /**
     * Every status code, failing ones included, reaches onLeaderboardMetadataLoaded together with
     * whatever getLeaderboards() returns, all in one expression.
     */
    @Override
    public void a(Leaderboards$LeaderboardMetadataResult result) {
        listener.onLeaderboardMetadataLoaded(result.getStatus().getStatusCode(), result.getLeaderboards());
    }
}
