/*
 * Converts an invitations-loading result into onInvitationsLoaded on the stored listener, passing
 * the status code and the loaded invitations.
 */
package unnamed;

import com.google.android.gms.common.api.a$c;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.multiplayer.Invitations$LoadInvitationsResult;
import com.google.android.gms.games.multiplayer.OnInvitationsLoadedListener;

public class InvitationsLoadedCallback
    implements a$c<Invitations$LoadInvitationsResult>
{

    final GamesClient client;
    final OnInvitationsLoadedListener listener;

    public InvitationsLoadedCallback(GamesClient gamesclient, OnInvitationsLoadedListener oninvitationsloadedlistener)
    {
        client = gamesclient;
        listener = oninvitationsloadedlistener;
    }

    /**
     * The status code is taken into a local before getInvitations() runs. A null listener or a
     * null Status raises NullPointerException before the listener sees anything.
     */
    @Override
    public void a(Invitations$LoadInvitationsResult loadinvitationsresult)
    {
        int i = loadinvitationsresult.getStatus().getStatusCode();
        listener.onInvitationsLoaded(i, loadinvitationsresult.getInvitations());
    }
}
