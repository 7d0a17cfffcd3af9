package o;

/**
 * Runs the work that a resumed caller hands on.
 */
public interface TaskDispatcher {
}
