package o;

/** The crypto that a TLS peer is built with; the peer hands it back as its metadata. */
public interface CryptoSource extends PeerMetadata {
}
