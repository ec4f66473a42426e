// Stand-in for Google Play services' com.google.android.gms.appstate.AppStateManager (old obfuscated release, not served): holds the result types of app-state calls.
package com.google.android.gms.appstate;

import com.google.android.gms.common.api.Result;

public final class AppStateManager {

	public interface StateDeletedResult extends Result {
		int getStateKey();
	}

	public interface StateListResult extends Result {
		Object getStateBuffer();
	}
}
