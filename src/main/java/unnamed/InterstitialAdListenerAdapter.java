/*
 * Adapts AdListener callbacks to a MediationInterstitialListener. Each event becomes exactly one
 * listener call that names the stored AdMobAdapter as its source.
 */
package unnamed;

import com.google.ads.mediation.MediationInterstitialListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.bg;

public final class InterstitialAdListenerAdapter extends AdListener {

    private final AdMobAdapter adapter;
    private final MediationInterstitialListener listener;

    public InterstitialAdListenerAdapter(final AdMobAdapter adapter, final MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        this.listener.onDismissScreen(this.adapter);
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        // The error code goes through bg.h first, so the listener receives that result and not the
        // integer.
        this.listener.onFailedToReceiveAd(this.adapter, bg.h(errorCode));
    }

    @Override
    public void onAdLeftApplication() {
        this.listener.onLeaveApplication(this.adapter);
    }

    @Override
    public void onAdLoaded() {
        this.listener.onReceivedAd(this.adapter);
    }

    /**
     * Opening reports only onPresentScreen; unlike the banner adapter, no onClick is sent.
     */
    @Override
    public void onAdOpened() {
        this.listener.onPresentScreen(this.adapter);
    }
}
