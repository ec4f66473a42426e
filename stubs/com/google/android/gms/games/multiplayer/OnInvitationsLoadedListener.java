// Stand-in for Google Play services' com.google.android.gms.games.multiplayer.OnInvitationsLoadedListener (old obfuscated release, not served): told the status code and the invitations.
package com.google.android.gms.games.multiplayer;

public interface OnInvitationsLoadedListener {
	void onInvitationsLoaded(int statusCode, Object invitations);
}
