/*
 * Delivers a games-loading result to an OnGamesLoadedListener as two arguments: the status code
 * and the loaded games.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.GamesMetadata$LoadGamesResult;
import com.google.android.gms.games.OnGamesLoadedListener;

public class GamesLoadedCallback
    implements a$c<GamesMetadata$LoadGamesResult>
{

    final GamesClient client;
    final OnGamesLoadedListener listener;

    public GamesLoadedCallback(GamesClient gamesclient, OnGamesLoadedListener ongamesloadedlistener)
    {
        client = gamesclient;
        listener = ongamesloadedlistener;
    }

    /**
     * Java evaluates arguments left to right, so getStatus() is called before getGames(). Both
     * come from the same result object.
     */
    @Override
    public void a(GamesMetadata$LoadGamesResult loadgamesresult)
    {
        listener.onGamesLoaded(loadgamesresult.getStatus().getStatusCode(), loadgamesresult.getGames());
    }
}
