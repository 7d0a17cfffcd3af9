/*
 * accept may throw any exception, so the caller must handle it.
 */
package o;

/**
 * Receives the events of a stream (ApplicationEventConsumer, ShowVisibilityConsumer).
 */
public interface EventConsumer<T> {
    void accept(T value) throws Exception;
}
