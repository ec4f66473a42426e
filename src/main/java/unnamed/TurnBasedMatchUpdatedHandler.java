/*
 * Passes match-update results to the OnTurnBasedMatchUpdatedListener supplied at construction,
 * splitting each into a status code and a match.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$UpdateMatchResult;

public class TurnBasedMatchUpdatedHandler
    implements a$c<TurnBasedMultiplayer$UpdateMatchResult>
{

    final OnTurnBasedMatchUpdatedListener listener;
    final GamesClient client;

    public TurnBasedMatchUpdatedHandler(GamesClient gamesclient, OnTurnBasedMatchUpdatedListener onturnbasedmatchupdatedlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchupdatedlistener;
    }

    /**
     * The code is taken into a local before getMatch() is called. The listener receives both
     * values even when the code reports failure.
     */
    @Override
    public void a(TurnBasedMultiplayer$UpdateMatchResult updatematchresult)
    {
        int i = updatematchresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchUpdated(i, updatematchresult.getMatch());
    }
}
