package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA ads SDK's stream manager (the SDK is not served). */
public interface StreamManager {
    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdEventListener(AdEvent.AdEventListener listener);

    void init();

    void destroy();
}
