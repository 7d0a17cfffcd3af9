package app;

/**
 * A listener added to a ResultFuture; it declares no members of its own.
 */
public interface FutureResultListener<F extends ResultFuture<?>> extends java.util.EventListener {
}
