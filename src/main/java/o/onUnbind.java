package o;

/**
 * Transition with which a request target shows a loaded resource.
 *
 * @param <R> the type of the resource
 */
public interface onUnbind<R> {
}
