// Stand-in for the AdMob SDK's com.google.ads.AdRequest (ad services are not rebuilt): only its error type,
// which the mediation listeners are given.
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}
}
