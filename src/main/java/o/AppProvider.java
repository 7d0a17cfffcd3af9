/*
 * Carries the remote config and the OkHttpClient set at construction, so every repository given
 * this provider uses the same client instance.
 */
package o;

import okhttp3.OkHttpClient;

/**
 * Hands the repositories the app's remote config and its HTTP client.
 */
public class AppProvider {
    private final api config;
    private final OkHttpClient httpClient;

    public AppProvider(api config, OkHttpClient httpClient) {
        this.config = config;
        this.httpClient = httpClient;
    }

    public api getConfig() {
        return config;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }
}
