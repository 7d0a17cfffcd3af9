package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA ads SDK's ad error event (the SDK is not served). */
public interface AdErrorEvent {
    AdError getError();

    interface AdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }
}
