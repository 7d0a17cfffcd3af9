package o;

/**
 * The session a TLS peer is told of once it is set up.
 */
public interface TlsSessionHandle {
}
