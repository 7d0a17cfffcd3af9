package com.datadog.android.core.model;

/**
 * Stand-in for the Datadog SDK's network information model (the SDK is not served): the device's
 * connectivity and its carrier's name.
 */
public final class NetworkInfo {
    /**
     * String here, an enum in the SDK's model.
     */
    private final String connectivity;
    private final String carrierName;

    public NetworkInfo(String connectivity, String carrierName) {
        this.connectivity = connectivity;
        this.carrierName = carrierName;
    }

    public String getConnectivity() {
        return connectivity;
    }

    public String getCarrierName() {
        return carrierName;
    }
}
