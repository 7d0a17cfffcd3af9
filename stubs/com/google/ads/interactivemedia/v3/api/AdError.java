package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the IMA ads SDK's ad error (the SDK is not served): the code and message of a
 * failed ad request or playback.
 */
public class AdError extends Exception {
    private final int errorCode;

    public AdError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * getErrorCode gives a plain int here, while IMA's gives an AdErrorCode enum.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
