/*
 * Unpacks each initiate-match result into its status code and match, and passes both to the
 * OnTurnBasedMatchInitiatedListener stored at construction, in a single call.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchInitiatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$InitiateMatchResult;

/**
 * Notifier to a {@link OnTurnBasedMatchInitiatedListener}.
 *
 */
public class TurnBasedMatchInitiatedNotifier implements a$c<TurnBasedMultiplayer$InitiateMatchResult> {
    // The OnTurnBasedMatchInitiatedListener we should notify
    final OnTurnBasedMatchInitiatedListener listener;
    // The associated GamesClient
    final GamesClient client;

    /**
     * Stores both references without null checks. Nothing is validated until the method a
     * dereferences the listener.
     */
    public TurnBasedMatchInitiatedNotifier(GamesClient mClient, OnTurnBasedMatchInitiatedListener mListener) {
        client = mClient;
        listener = mListener;
    }

    /**
     * Arguments are evaluated left to right, so getStatus() runs before getMatch(). A failing code
     * still reaches the listener together with the match.
     */
    @Override
    public void a(TurnBasedMultiplayer$InitiateMatchResult result) {
        listener.onTurnBasedMatchInitiated(result.getStatus().getStatusCode(), result.getMatch());
    }
}
