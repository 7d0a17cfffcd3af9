package com.google.ads.interactivemedia.v3.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IMA ads SDK's loader (the SDK is not served; no ad stream server is rebuilt):
 * a stream request finds no server, so every error listener is told that the stream failed to
 * load, and the app plays on without ads.
 */
public final class AdsLoader {
    /** The IMA error code for a stream that failed to load. */
    public static final int STREAM_INITIALIZATION_FAILED = 1020;

    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();
    private final ImaSdkSettings settings;
    private final StreamDisplayContainer container;

    AdsLoader(ImaSdkSettings settings, StreamDisplayContainer container) {
        this.settings = settings;
        this.container = container;
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    /**
     * Errors reach the listeners before requestStream returns, while IMA reports them later, so a
     * listener added after this call is never told; loaded listeners are never called.
     */
    public void requestStream(StreamRequest request) {
        AdError error = new AdError(STREAM_INITIALIZATION_FAILED, "No ad stream server for asset " + request.getAssetKey());
        for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
            listener.onAdError(() -> error);
        }
    }

    public void release() {
        errorListeners.clear();
        loadedListeners.clear();
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent);
    }
}
