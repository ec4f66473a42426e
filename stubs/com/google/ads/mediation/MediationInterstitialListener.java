// Stand-in for the AdMob SDK's com.google.ads.mediation.MediationInterstitialListener (ad services are not
// rebuilt): told an interstitial's events, each with the adapter that raised it.
package com.google.ads.mediation;

import com.google.ads.AdRequest;
import com.google.ads.mediation.admob.AdMobAdapter;

public interface MediationInterstitialListener {

	void onDismissScreen(AdMobAdapter adapter);

	void onFailedToReceiveAd(AdMobAdapter adapter, AdRequest.ErrorCode error);

	void onLeaveApplication(AdMobAdapter adapter);

	void onPresentScreen(AdMobAdapter adapter);

	void onReceivedAd(AdMobAdapter adapter);
}
