package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

/** Stand-in for the IMA ads SDK's ad event (the SDK is not served): its type and ad data. */
public interface AdEvent {
    AdEventType getType();

    Map<String, String> getAdData();

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    /**
     * Only eight of IMA's event types exist here.
     */
    enum AdEventType {
        LOADED,
        STARTED,
        PAUSED,
        RESUMED,
        SKIPPED,
        COMPLETED,
        ALL_ADS_COMPLETED,
        CUEPOINTS_CHANGED
    }
}
