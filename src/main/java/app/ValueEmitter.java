package app;

/**
 * Emits values to a subscriber; CancellableEmitter adds disposal to it. It declares no members of its own.
 */
public interface ValueEmitter<T> {
}
