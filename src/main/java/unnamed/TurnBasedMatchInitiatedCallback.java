/*
 * Turns a match-initiation result into onTurnBasedMatchInitiated on the stored listener, with the
 * status code first and the match from the same result second.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchInitiatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$InitiateMatchResult;

public class TurnBasedMatchInitiatedCallback
    implements a$c<TurnBasedMultiplayer$InitiateMatchResult>
{

    final GamesClient client;
    final OnTurnBasedMatchInitiatedListener listener;

    public TurnBasedMatchInitiatedCallback(GamesClient gamesclient, OnTurnBasedMatchInitiatedListener onturnbasedmatchinitiatedlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchinitiatedlistener;
    }

    /**
     * The code is extracted before getMatch() is called. The match is handed over without checks,
     * so the listener must consult the code before using it.
     */
    @Override
    public void a(TurnBasedMultiplayer$InitiateMatchResult initiatematchresult)
    {
        int i = initiatematchresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchInitiated(i, initiatematchresult.getMatch());
    }
}
