package o;

/**
 * The crypto object a {@link DrmBackend} makes for an open session.
 */
public interface MediaCryptoHandle {
}
