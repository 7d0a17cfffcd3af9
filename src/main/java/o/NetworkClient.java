/*
 * Pairs a fixed Config with an OkHttpClient that is created lazily.
 */
package o;

/**
 * The network client that NetworkModule builds from its Config.
 */
public class NetworkClient {
    private final Config config;
    private okhttp3.OkHttpClient httpClient;

    public NetworkClient(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    /** The HTTP client that requests go out on: built on first use, then shared. */
    public synchronized okhttp3.OkHttpClient httpClient() {
        // synchronized makes the null check and the assignment one step. Concurrent first calls
        // therefore still create only one client, built with OkHttp's default settings.
        if (httpClient == null) {
            httpClient = new okhttp3.OkHttpClient();
        }
        return httpClient;
    }

    /** Settings a client is built from. */
    public static class Config {
    }
}
