/*
 * Relays match-update results to an OnTurnBasedMatchUpdatedListener by reducing the Status to its
 * integer code and passing the updated match with it.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$UpdateMatchResult;

public class TurnBasedMatchUpdatedRelay
    implements a$c<TurnBasedMultiplayer$UpdateMatchResult>
{

    final GamesClient client;
    final OnTurnBasedMatchUpdatedListener listener;

    public TurnBasedMatchUpdatedRelay(GamesClient gamesclient, OnTurnBasedMatchUpdatedListener onturnbasedmatchupdatedlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchupdatedlistener;
    }

    /**
     * Exactly one listener call follows each invocation. The match is passed unchecked, so the
     * listener must test the code before trusting it.
     */
    @Override
    public void a(TurnBasedMultiplayer$UpdateMatchResult updatematchresult)
    {
        int i = updatematchresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchUpdated(i, updatematchresult.getMatch());
    }
}
