package o;

/**
 * A finished asynchronous operation, as handed to an OperationCompleteListener.
 */
public interface CompletedOperation extends OperationFuture<Object> {
}
