/*
 * Bridges an interstitial load result to a mediation listener. A failure is forwarded together
 * with the adapter. A success stores the ad on the adapter and attaches a full-screen callback
 * bound to the same adapter and listener, and only then tells the listener it loaded.
 */
package app;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class AdapterInterstitialLoadCallback extends InterstitialAdLoadCallback {
    final AbstractAdViewAdapter adapter;
    final MediationInterstitialListener listener;

    public AdapterInterstitialLoadCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAd ad = interstitialAd;
        AbstractAdViewAdapter adapter = this.adapter;
        // The ad is set on the adapter before the listener below is notified, so the adapter
        // already holds it when the listener reacts.
        adapter.InstrumentAction = ad;
        ad.setFullScreenContentCallback(new AdapterFullScreenCallback(adapter, this.listener));
        this.listener.onAdLoaded(this.adapter);
    }
}
