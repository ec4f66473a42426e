/*
 * Maps a single-player score result onto an OnPlayerLeaderboardScoreLoadedListener, delivering the
 * status code and the one score the result carries.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.Leaderboards$LoadPlayerScoreResult;
import com.google.android.gms.games.leaderboard.OnPlayerLeaderboardScoreLoadedListener;

public class PlayerLeaderboardScoreLoadedCallback
    implements a$c<Leaderboards$LoadPlayerScoreResult>
{

    final GamesClient client;
    final OnPlayerLeaderboardScoreLoadedListener listener;

    public PlayerLeaderboardScoreLoadedCallback(GamesClient gamesclient, OnPlayerLeaderboardScoreLoadedListener onplayerleaderboardscoreloadedlistener)
    {
        client = gamesclient;
        listener = onplayerleaderboardscoreloadedlistener;
    }

    /**
     * The status code is taken before getScore() is called. The score is passed without checks, so
     * on a failing status the listener receives whatever getScore() returns.
     */
    @Override
    public void a(Leaderboards$LoadPlayerScoreResult loadplayerscoreresult)
    {
        int i = loadplayerscoreresult.getStatus().getStatusCode();
        listener.onPlayerLeaderboardScoreLoaded(i, loadplayerscoreresult.getScore());
    }
}
