package app;

/**
 * The transition that a loaded resource is shown with.
 */
public interface ResourceTransition<R> {
}
