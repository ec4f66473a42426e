/*
 * Adapts AdListener callbacks to a MediationBannerListener and passes the stored AdMobAdapter as
 * the source of every event. Each callback maps to one listener call, except opening, which
 * reports two.
 */
package unnamed;

import com.google.ads.mediation.MediationBannerListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.bg;

/**
 * Forwards ad events to a {@link com.google.ads.mediation.MediationBannerListener}.
 */
public final class BannerAdListenerAdapter extends AdListener {

    /**
     * Passed as the first argument of every listener call below.
     */
    private final AdMobAdapter adapter;
    private final MediationBannerListener listener;

    public BannerAdListenerAdapter(final AdMobAdapter adapter, final MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        this.listener.onDismissScreen(this.adapter);
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        // The raw error code goes through bg.h before it reaches the listener, so the listener
        // gets that method's result rather than the integer itself.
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
     * Opening reports onClick before onPresentScreen, so the listener sees one click for each
     * opening. The interstitial adapter reports only the present-screen event.
     */
    @Override
    public void onAdOpened() {
        this.listener.onClick(this.adapter);
        this.listener.onPresentScreen(this.adapter);
    }
}
