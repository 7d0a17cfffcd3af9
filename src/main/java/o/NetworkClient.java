package o;

/**
 * The network client that NetworkModule builds from its Config.
 */
public class NetworkClient {
    private final Config config;

    public NetworkClient(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    /** Settings a client is built from. */
    public static class Config {
    }
}
