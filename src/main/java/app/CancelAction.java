package app;

/**
 * The action that a CancellableEmitter runs when it is cancelled; it declares no members of its own.
 */
public interface CancelAction {
}
