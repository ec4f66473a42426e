/*
 * Accepts a match-cancel result through the method a and does nothing with it. Only a GamesClient
 * reference is kept.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$CancelMatchResult;

public class IgnoringMatchCanceledCallback
    implements a$c<TurnBasedMultiplayer$CancelMatchResult>
{

    final GamesClient client;

    public IgnoringMatchCanceledCallback(GamesClient gamesclient)
    {
        client = gamesclient;
    }

    /**
     * The body is empty, so the result and its status are dropped without notifying anyone.
     */
    @Override
    public void a(TurnBasedMultiplayer$CancelMatchResult cancelmatchresult)
    {
    }
}
