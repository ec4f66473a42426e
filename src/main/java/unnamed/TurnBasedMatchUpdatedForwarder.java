/*
 * Unpacks a TurnBasedMultiplayer$UpdateMatchResult into the integer code of its Status and its
 * match, then calls onTurnBasedMatchUpdated on the stored listener.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$UpdateMatchResult;

public class TurnBasedMatchUpdatedForwarder
    implements a$c<TurnBasedMultiplayer$UpdateMatchResult>
{

    final GamesClient client;
    final OnTurnBasedMatchUpdatedListener listener;

    public TurnBasedMatchUpdatedForwarder(GamesClient gamesclient, OnTurnBasedMatchUpdatedListener onturnbasedmatchupdatedlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchupdatedlistener;
    }

    /**
     * There is no filtering or error handling: one call per result. A null listener or a null
     * Status throws NullPointerException.
     */
    @Override
    public void a(TurnBasedMultiplayer$UpdateMatchResult updatematchresult)
    {
        int i = updatematchresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchUpdated(i, updatematchresult.getMatch());
    }
}
