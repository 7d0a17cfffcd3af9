package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen content callback (the ads SDK is not
 * served): told when a full-screen ad shows and when it is dismissed.
 */
public abstract class FullScreenContentCallback {
    /**
     * The SDK's failed-to-show, impression and click callbacks are absent here.
     */
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
