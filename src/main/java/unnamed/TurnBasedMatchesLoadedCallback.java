/*
 * Converts a load-matches result into onTurnBasedMatchesLoaded on the stored listener, handing
 * over the status code and the loaded matches.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchesLoadedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$LoadMatchesResult;

public class TurnBasedMatchesLoadedCallback
    implements a$c<TurnBasedMultiplayer$LoadMatchesResult>
{

    final GamesClient client;
    final OnTurnBasedMatchesLoadedListener listener;

    public TurnBasedMatchesLoadedCallback(GamesClient gamesclient, OnTurnBasedMatchesLoadedListener onturnbasedmatchesloadedlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchesloadedlistener;
    }

    /**
     * The code is read before getMatches() is called, and both come from the same result. The
     * matches are passed regardless of the code, and a null listener throws NullPointerException.
     */
    @Override
    public void a(TurnBasedMultiplayer$LoadMatchesResult loadmatchesresult)
    {
        int i = loadmatchesresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchesLoaded(i, loadmatchesresult.getMatches());
    }
}
