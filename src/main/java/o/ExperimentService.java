package o;

/**
 * The experiments the user is in; each experiment's variant stands in the remote config.
 */
public interface ExperimentService {
    api $values();

    /** Starts the service; one that only reads the remote config has nothing to start. */
    default void start() {
    }
}
