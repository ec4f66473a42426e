/*
 * Bridges the RealTimeMultiplayer reliable-message-sent callback to a
 * RealTimeReliableMessageSentListener by forwarding each notification unchanged.
 */
package unnamed;

import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer$ReliableMessageSentCallback;
import com.google.android.gms.games.multiplayer.realtime.RealTimeReliableMessageSentListener;

public class RealTimeMessageSentCallback
    implements RealTimeMultiplayer$ReliableMessageSentCallback
{

    final GamesClient client;
    final RealTimeReliableMessageSentListener listener;

    /**
     * Both references are stored without null checks. A null listener only fails later, when
     * onRealTimeMessageSent runs.
     */
    public RealTimeMessageSentCallback(GamesClient gamesclient, RealTimeReliableMessageSentListener realtimereliablemessagesentlistener)
    {
        client = gamesclient;
        listener = realtimereliablemessagesentlistener;
    }

    /**
     * The two ints and the string go straight through in the same order, with no checks or
     * conversion.
     */
    @Override
    public void onRealTimeMessageSent(int i, int j, String s)
    {
        listener.onRealTimeMessageSent(i, j, s);
    }
}
