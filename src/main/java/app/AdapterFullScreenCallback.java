/*
 * Passes the ad SDK's full-screen callbacks for an interstitial on to the mediation listener,
 * always naming the stored adapter as the source. Showing maps to onAdOpened and dismissal to
 * onAdClosed; other callbacks are not overridden here, so nothing is forwarded for them.
 */
package app;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Forwards a loaded interstitial's full-screen events to the mediation listener for its adapter.
 */
public final class AdapterFullScreenCallback extends FullScreenContentCallback {
    final AbstractAdViewAdapter adapter;
    final MediationInterstitialListener listener;

    public AdapterFullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Both fields are set once in the constructor, so every event goes to the same listener
        // and adapter.
        this.listener.onAdOpened(this.adapter);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.listener.onAdClosed(this.adapter);
    }
}
