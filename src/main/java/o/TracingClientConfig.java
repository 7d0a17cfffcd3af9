/*
 * Builds a ClientConfig from the shared settings with the endpoint swapped in, and adds four final
 * fields for the app and its HTTP client.
 */
package o;

import java.util.HashMap;

import okhttp3.Call;

/**
 * The tracing plugin's HTTP settings: its endpoint as base URL, with the headers, retries and
 * timeouts of the plugger's shared network settings; it also carries the app's key, name and
 * version and the HTTP client that calls go through.
 */
public class TracingClientConfig extends ClientConfig {
    private final String apiKey;
    private final String appName;
    private final String appVersion;
    private final Call.Factory callFactory;

    public TracingClientConfig(String endpoint, String apiKey, String appName, String appVersion, Call.Factory callFactory,
                               ClientConfig networkSettings) {
        // The headers are copied into a new HashMap, so later changes to either map leave the
        // other alone; the other settings are passed on as the shared settings return them.
        super(new HashMap<>(networkSettings.getHeaders()), endpoint, networkSettings.shouldRetry(),
                networkSettings.getSuccessStatusCode(), networkSettings.getDefaultTimeoutConfig(),
                networkSettings.getDefaultRetryConfig());
        this.apiKey = apiKey;
        this.appName = appName;
        this.appVersion = appVersion;
        this.callFactory = callFactory;
    }
}
