package o;

/**
 * Settings that NetworkModule builds a NetworkService from.
 */
public class NetworkConfig {
}
