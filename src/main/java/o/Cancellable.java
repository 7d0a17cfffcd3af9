/*
 * Its cancel declares Exception, so callers must catch or rethrow it.
 */
package o;

/**
 * A resource that can be cancelled; cancel may throw.
 */
public interface Cancellable {
    void cancel() throws Exception;
}
