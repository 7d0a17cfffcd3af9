package o;

/**
 * Callbacks of a fragment container.
 */
public interface ContainerCallbacks {
}
