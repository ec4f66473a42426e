/*
 * Forwards players-loading results to the OnPlayersLoadedListener given at construction, unpacking
 * each into its status code and its players.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnPlayersLoadedListener;
import com.google.android.gms.games.Players$LoadPlayersResult;

public class PlayersLoadedRelay
    implements a$c<Players$LoadPlayersResult>
{

    final GamesClient client;
    final OnPlayersLoadedListener listener;

    public PlayersLoadedRelay(GamesClient gamesclient, OnPlayersLoadedListener onplayersloadedlistener)
    {
        client = gamesclient;
        listener = onplayersloadedlistener;
    }

    /**
     * There is exactly one listener call per invocation and no error handling. A null Status or a
     * null listener throws NullPointerException.
     */
    @Override
    public void a(Players$LoadPlayersResult loadplayersresult)
    {
        listener.onPlayersLoaded(loadplayersresult.getStatus().getStatusCode(), loadplayersresult.getPlayers());
    }
}
