package o;

/**
 * The handle a ResultObserver receives when it subscribes.
 */
public interface Releasable {
}
