package app;

/**
 * Marks a provider slot that holds no real instance; MemoizedProvider treats a stored
 * Abort_noop as not yet initialized.
 */
public final class Abort_noop {
}
