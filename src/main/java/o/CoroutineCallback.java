package o;

/**
 * The callback through which a suspended ValueCollector.emit finishes with its result.
 */
public interface CoroutineCallback<T> {
}
