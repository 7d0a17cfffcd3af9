/*
 * Holds one HTTP client fixed at construction; client() returns that same instance every time.
 */
package app;

import okhttp3.OkHttpClient;

/**
 * The core component's network handle: the HTTP client that the app's clients are built on.
 */
public final class ListenerHandle {
    private final OkHttpClient client;

    public ListenerHandle(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient client() {
        return client;
    }
}
