package o;

/**
 * Base type of NoOpComponentCallbacks; it declares no members.
 */
public interface ContentSerializer {
}
