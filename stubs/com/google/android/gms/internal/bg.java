// Stand-in for Google Play services' com.google.android.gms.internal.bg (old obfuscated release, not served):
// turns an ad request's int error code into the mediation listeners' error type.
package com.google.android.gms.internal;

import com.google.ads.AdRequest;

public final class bg {

	public static AdRequest.ErrorCode h(int errorCode) {
		switch (errorCode) {
			case 1:
				return AdRequest.ErrorCode.INVALID_REQUEST;
			case 2:
				return AdRequest.ErrorCode.NETWORK_ERROR;
			case 3:
				return AdRequest.ErrorCode.NO_FILL;
			default:
				return AdRequest.ErrorCode.INTERNAL_ERROR;
		}
	}
}
