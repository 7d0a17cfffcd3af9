package o;

/**
 * Told by a {@link DrmBackend} when the keys of a session change status.
 */
public interface KeyStatusListener {
}
