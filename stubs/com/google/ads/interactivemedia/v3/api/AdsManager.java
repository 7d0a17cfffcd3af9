package com.google.ads.interactivemedia.v3.api;

import java.util.List;

/** Stand-in for the IMA ads SDK's ads manager (the SDK is not served): the cue points of its ads. */
public interface AdsManager {
    List<Float> getAdCuePoints();
}
