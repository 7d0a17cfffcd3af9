package o;

/**
 * What a TLS peer is built with and hands back from getMetadata.
 */
public interface PeerMetadata {
}
