/*
 * Delivers a successful result by posting callback.onSuccess to the executor given to the
 * superclass, so the callback runs on that executor's thread rather than the caller's.
 */
package o;

import java.util.concurrent.Executor;

public class CallbackResultDispatcher<TResult> extends ResultDispatcher<TResult> {
    private final ResultCallback<TResult> callback;

    public CallbackResultDispatcher(Executor executor,
                        ResultCallback<TResult> callback) {
        super(executor);
        this.callback = callback;
    }

    @Override
    void dispatchValue(final TResult result) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }
}
