/*
 * Forwards a match-update result to an OnTurnBasedMatchUpdatedListener as its status code and the
 * updated match.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$UpdateMatchResult;

public class TurnBasedMatchUpdatedCallback
    implements a$c<TurnBasedMultiplayer$UpdateMatchResult>
{

    final GamesClient client;
    final OnTurnBasedMatchUpdatedListener listener;

    public TurnBasedMatchUpdatedCallback(GamesClient gamesclient, OnTurnBasedMatchUpdatedListener onturnbasedmatchupdatedlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchupdatedlistener;
    }

    /**
     * Both values come from one result object. A failing update still triggers
     * onTurnBasedMatchUpdated, carrying the failure code and whatever getMatch() returns.
     */
    @Override
    public void a(TurnBasedMultiplayer$UpdateMatchResult updatematchresult)
    {
        int i = updatematchresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchUpdated(i, updatematchresult.getMatch());
    }
}
