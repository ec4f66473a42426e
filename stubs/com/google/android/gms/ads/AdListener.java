// Stand-in for Google Play services' com.google.android.gms.ads.AdListener (ad services are not rebuilt):
// the ad events, each a no-op until a subclass overrides it.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}
}
