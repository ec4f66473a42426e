/*
 * Hands a match-loading result to an OnTurnBasedMatchLoadedListener, passing the Status's code and
 * the loaded match.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLoadedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$LoadMatchResult;

public class TurnBasedMatchLoadedCallback
    implements a$c<TurnBasedMultiplayer$LoadMatchResult>
{

    final GamesClient client;
    final OnTurnBasedMatchLoadedListener listener;

    public TurnBasedMatchLoadedCallback(GamesClient gamesclient, OnTurnBasedMatchLoadedListener onturnbasedmatchloadedlistener)
    {
        client = gamesclient;
        listener = onturnbasedmatchloadedlistener;
    }

    /**
     * getStatus() is evaluated before getMatch(). The match is passed unchecked, so the listener
     * needs the code to know whether the match is usable.
     */
    @Override
    public void a(TurnBasedMultiplayer$LoadMatchResult loadmatchresult)
    {
        int i = loadmatchresult.getStatus().getStatusCode();
        listener.onTurnBasedMatchLoaded(i, loadmatchresult.getMatch());
    }
}
