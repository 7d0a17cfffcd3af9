package app;

/**
 * An element of a running task, such as a CancellableHandle; it declares no members of its own.
 */
public interface TaskElement {
}
