package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK's click listener, under the SDK's own name (the ads SDK
 * is not served).
 */
public interface zza {
    void onAdClicked();
}
