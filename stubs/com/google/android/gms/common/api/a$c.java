// Stand-in for Google Play services' com.google.android.gms.common.api.a$c (old obfuscated release, not served): the callback a pending result is handed to.
package com.google.android.gms.common.api;

public interface a$c<R> {
	void a(R result);
}
