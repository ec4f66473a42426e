// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.Invitations$LoadInvitationsResult (old obfuscated release, not served): the result of loading invitations.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.api.Result;

public interface Invitations$LoadInvitationsResult extends Result {
	Object getInvitations();
}
