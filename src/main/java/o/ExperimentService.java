package o;

/**
 * The experiments the user is in; each experiment's variant stands in the remote config.
 */
public interface ExperimentService {
    api $values();
}
