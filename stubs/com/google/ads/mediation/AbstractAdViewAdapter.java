package com.google.ads.mediation;

/**
 * Stand-in for the Google Mobile Ads SDK's banner mediation adapter (the ads SDK is not served):
 * the adapter that banner and interstitial events are reported for. InstrumentAction, under the name
 * the code uses, holds the interstitial ad that the adapter last loaded.
 */
public abstract class AbstractAdViewAdapter {
    public com.google.android.gms.ads.interstitial.InterstitialAd InstrumentAction;
}
