// Stand-in for Google Play services' com.google.android.gms.games.Games$a (old obfuscated release, not served): the base of a games call that turns a failure status into its result.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class Games$a {

	public abstract Result e(Status status);
}
