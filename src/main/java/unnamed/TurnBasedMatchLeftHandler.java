/*
 * Converts a TurnBasedMultiplayer$LeaveMatchResult into onTurnBasedMatchLeft, giving the listener
 * the integer code of the result's Status and the match.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLeftListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$LeaveMatchResult;

public class TurnBasedMatchLeftHandler
    implements a$c<TurnBasedMultiplayer$LeaveMatchResult>
{

    final OnTurnBasedMatchLeftListener listener;
    final GamesClient client;

    public TurnBasedMatchLeftHandler(GamesClient gamesclient, OnTurnBasedMatchLeftListener onturnbasedmatchleftlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchleftlistener;
    }

    /**
     * The status is read first into a local. No branch skips the call, so every result produces
     * exactly one notification.
     */
    @Override
    public void a(TurnBasedMultiplayer$LeaveMatchResult leavematchresult)
    {
        int i = leavematchresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchLeft(i, leavematchresult.getMatch());
    }
}
