/*
 * Holds one HTTP client fixed at construction and returns that same instance from client().
 */
package app;

import okhttp3.OkHttpClient;

/**
 * The app's service client: the core's client with the device's headers on each request.
 */
public final class MenuFactory {
    private final OkHttpClient client;

    public MenuFactory(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient client() {
        return client;
    }
}
