/*
 * Hands a players-loading result to an OnPlayersLoadedListener as its status code plus the loaded
 * players.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnPlayersLoadedListener;
import com.google.android.gms.games.Players$LoadPlayersResult;

public class PlayersLoadedCallback
    implements a$c<Players$LoadPlayersResult>
{

    final GamesClient client;
    final OnPlayersLoadedListener listener;

    public PlayersLoadedCallback(GamesClient gamesclient, OnPlayersLoadedListener onplayersloadedlistener)
    {
        client = gamesclient;
        listener = onplayersloadedlistener;
    }

    /**
     * Both arguments are read from the same result in one expression, status first. The players
     * are passed regardless of the code.
     */
    @Override
    public void a(Players$LoadPlayersResult loadplayersresult)
    {
        listener.onPlayersLoaded(loadplayersresult.getStatus().getStatusCode(), loadplayersresult.getPlayers());
    }
}
