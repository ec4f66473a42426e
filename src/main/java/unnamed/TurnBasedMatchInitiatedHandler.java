/*
 * Adapts TurnBasedMultiplayer$InitiateMatchResult for an OnTurnBasedMatchInitiatedListener by
 * unpacking the result's Status into its integer code and passing it alongside the initiated
 * match.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchInitiatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$InitiateMatchResult;

public class TurnBasedMatchInitiatedHandler
    implements a$c<TurnBasedMultiplayer$InitiateMatchResult>
{

    final OnTurnBasedMatchInitiatedListener listener;
    final GamesClient client;

    public TurnBasedMatchInitiatedHandler(GamesClient gamesclient, OnTurnBasedMatchInitiatedListener onturnbasedmatchinitiatedlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchinitiatedlistener;
    }

    /**
     * Makes one listener call per result, with no branches. A null getStatus() or a null listener
     * raises NullPointerException before the listener sees anything.
     */
    @Override
    public void a(TurnBasedMultiplayer$InitiateMatchResult initiatematchresult)
    {
        int i = initiatematchresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchInitiated(i, initiatematchresult.getMatch());
    }
}
