package o;

/**
 * The result of an asynchronous operation that an OperationCompleteListener is told about.
 */
public interface OperationFuture<V> {
}
