/*
 * Converts a match-cancel result into onTurnBasedMatchCanceled on the stored listener, passing the
 * status code and the id of the match.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchCanceledListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$CancelMatchResult;

public class TurnBasedMatchCanceledCallback
    implements a$c<TurnBasedMultiplayer$CancelMatchResult>
{

    final GamesClient client;
    final OnTurnBasedMatchCanceledListener listener;

    public TurnBasedMatchCanceledCallback(GamesClient gamesclient, OnTurnBasedMatchCanceledListener onturnbasedmatchcanceledlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchcanceledlistener;
    }

    /**
     * The match id comes from getMatchId() on the result itself, so it is passed even when the
     * status code signals a failed cancel. A null listener throws NullPointerException.
     */
    @Override
    public void a(TurnBasedMultiplayer$CancelMatchResult cancelmatchresult)
    {
        int i = cancelmatchresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchCanceled(i, cancelmatchresult.getMatchId());
    }
}
