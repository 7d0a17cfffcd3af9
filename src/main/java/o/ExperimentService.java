/*
 * Requires only $values. getConfigApi returns the same api through it, and start does nothing by
 * default, so implementers override it only when needed.
 */
package o;

/**
 * The experiments the user is in; each experiment's variant stands in the remote config.
 */
public interface ExperimentService {
    api $values();

    /** The experiments' variants as they are read: the remote config they stand in. */
    default api getConfigApi() {
        return $values();
    }

    /** Starts the service; one that only reads the remote config has nothing to start. */
    default void start() {
    }
}
