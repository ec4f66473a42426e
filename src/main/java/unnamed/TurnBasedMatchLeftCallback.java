/*
 * Relays a leave-match result to an OnTurnBasedMatchLeftListener as the status code plus the match
 * the result holds.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLeftListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$LeaveMatchResult;

public class TurnBasedMatchLeftCallback
    implements a$c<TurnBasedMultiplayer$LeaveMatchResult>
{

    final GamesClient client;
    final OnTurnBasedMatchLeftListener listener;

    public TurnBasedMatchLeftCallback(GamesClient gamesclient, OnTurnBasedMatchLeftListener onturnbasedmatchleftlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchleftlistener;
    }

    /**
     * The code and the match are read from the same result, so they always refer to one leave
     * operation. The match is passed even on failure.
     */
    @Override
    public void a(TurnBasedMultiplayer$LeaveMatchResult leavematchresult)
    {
        int i = leavematchresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchLeft(i, leavematchresult.getMatch());
    }
}
