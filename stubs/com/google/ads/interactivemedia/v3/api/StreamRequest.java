package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA ads SDK's stream request (the SDK is not served): a live stream's asset key and format. */
public final class StreamRequest {
    private final String assetKey;
    private final String apiKey;
    private StreamFormat format = StreamFormat.HLS;

    StreamRequest(String assetKey, String apiKey) {
        this.assetKey = assetKey;
        this.apiKey = apiKey;
    }

    public String getAssetKey() {
        return assetKey;
    }

    public void setFormat(StreamFormat format) {
        this.format = format;
    }

    public enum StreamFormat {
        HLS,
        DASH
    }
}
