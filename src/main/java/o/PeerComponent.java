package o;

/**
 * A part a TLS peer supplies to its protocol by default.
 */
public interface PeerComponent {
}
