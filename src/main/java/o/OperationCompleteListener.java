package o;

import java.util.EventListener;

/**
 * A {@link java.util.EventListener} to notify when an asynchronous operation completes.
 */
public interface OperationCompleteListener<F extends OperationFuture<?>> extends EventListener {

    /**
     * Invoked when the operation associated with the {@link OperationFuture} has been completed.
     *
     * @param future the source {@link OperationFuture} which called this callback
     */
    void operationComplete(F future) throws Exception;
}
