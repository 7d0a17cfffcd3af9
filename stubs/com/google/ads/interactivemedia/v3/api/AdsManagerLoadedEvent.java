package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA ads SDK's loaded event (the SDK is not served): the stream manager it carries. */
public interface AdsManagerLoadedEvent {
    StreamManager getStreamManager();
}
