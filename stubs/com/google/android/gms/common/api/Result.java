// Stand-in for Google Play services' com.google.android.gms.common.api.Result (old obfuscated release, not served): a call's result, which carries its status.
package com.google.android.gms.common.api;

public interface Result {
	Status getStatus();
}
