package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation interstitial listener (the ads SDK is not
 * served): what a mediation adapter reports about its interstitial.
 */
public interface MediationInterstitialListener {
    void onAdClosed(AbstractAdViewAdapter adapter);
    void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error);
    void onAdLoaded(AbstractAdViewAdapter adapter);
    void onAdOpened(AbstractAdViewAdapter adapter);
}
