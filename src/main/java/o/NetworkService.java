/*
 * Holds the NetworkConfig it was built from, fixed for its lifetime.
 */
package o;

/**
 * The network service that NetworkModule builds from a NetworkConfig.
 */
public class NetworkService {
    private final NetworkConfig config;

    public NetworkService(NetworkConfig config) {
        this.config = config;
    }

    public NetworkConfig getConfig() {
        return config;
    }
}
