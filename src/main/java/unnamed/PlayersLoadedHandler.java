/*
 * Converts a Players$LoadPlayersResult into an onPlayersLoaded call, passing the Status's integer
 * code and the players buffer from the result.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnPlayersLoadedListener;
import com.google.android.gms.games.Players$LoadPlayersResult;

public class PlayersLoadedHandler
    implements a$c<Players$LoadPlayersResult>
{

    final OnPlayersLoadedListener listener;
    final GamesClient client;

    public PlayersLoadedHandler(GamesClient gamesclient, OnPlayersLoadedListener onplayersloadedlistener)
    {
        client = gamesclient;
        listener = onplayersloadedlistener;
    }

    /**
     * A failing code does not stop the call. The listener always receives both values and has to
     * decide from the code what the players argument means.
     */
    @Override
    public void a(Players$LoadPlayersResult loadplayersresult)
    {
        listener.onPlayersLoaded(loadplayersresult.getStatus().getStatusCode(), loadplayersresult.getPlayers());
    }
}
