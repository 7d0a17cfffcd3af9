package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (the ads SDK is not served): the loaded
 * ad, which keeps the callback that its full-screen events go to.
 */
public abstract class InterstitialAd {
    /**
     * No load or show here, unlike the SDK's static InterstitialAd.load and show(Activity).
     */
    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }
}
