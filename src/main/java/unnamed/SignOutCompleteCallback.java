/*
 * Calls an OnSignOutCompleteListener whenever the method a receives a sign-out Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.OnSignOutCompleteListener;

public class SignOutCompleteCallback
    implements a$c<Status>
{

    final GamesClient client;
    final OnSignOutCompleteListener listener;

    public SignOutCompleteCallback(GamesClient gamesclient, OnSignOutCompleteListener onsignoutcompletelistener)
    {
        client = gamesclient;
        listener = onsignoutcompletelistener;
    }

    /**
     * The Status is never read. Because onSignOutComplete takes no arguments, the listener cannot
     * tell a failing code from success.
     */
    @Override
    public void a(Status status)
    {
        listener.onSignOutComplete();
    }
}
