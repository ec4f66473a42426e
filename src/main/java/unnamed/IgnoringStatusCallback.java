/*
 * Accepts a Status through the method a and discards it. No listener is held, so nothing is
 * notified.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;

public class IgnoringStatusCallback
    implements a$c<Status>
{

    final GamesClient client;

    public IgnoringStatusCallback(GamesClient gamesclient)
    {
        client = gamesclient;
    }

    @Override
    public void a(Status status)
    {
    }
}
