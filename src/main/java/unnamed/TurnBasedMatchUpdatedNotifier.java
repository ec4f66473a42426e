/*
 * Delivers each update-match result to the stored OnTurnBasedMatchUpdatedListener in one call,
 * with the result's status code as the first argument and its match as the second.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$UpdateMatchResult;

/**
 * Notifier to a {@link OnTurnBasedMatchUpdatedListener}.
 *
 */
public class TurnBasedMatchUpdatedNotifier implements a$c<TurnBasedMultiplayer$UpdateMatchResult> {
    // The OnTurnBasedMatchUpdatedListener we should notify
    final OnTurnBasedMatchUpdatedListener listener;
    // The associated GamesClient
    final GamesClient client;

    /**
     * Takes the client and listener as given, without null checks. A null listener only fails when
     * the method a runs.
     */
    public TurnBasedMatchUpdatedNotifier(GamesClient mClient, OnTurnBasedMatchUpdatedListener mListener) {
        client = mClient;
        listener = mListener;
    }

    /**
     * Left-to-right evaluation reads getStatus() before getMatch(). Success and failure take the
     * same path.
     */
    @Override
    public void a(TurnBasedMultiplayer$UpdateMatchResult result) {
        listener.onTurnBasedMatchUpdated(result.getStatus().getStatusCode(), result.getMatch());
    }
}
