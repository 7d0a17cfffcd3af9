package app;

import java.util.concurrent.Callable;

/**
 * Runs the callable once per subscription. A null result completes empty, and a non-null result
 * succeeds.
 */
public final class CallableValueSource<T> extends OptionalValueSource<T> implements Callable<T> {

    final Callable<? extends T> callable;

    public CallableValueSource(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(OptionalValueObserver<? super T> observer) {
        DisposableHandle d = DisposableHandles.create();
        observer.onSubscribe(d);
        // If the observer disposes inside onSubscribe, the callable never runs.
        if (d.isDisposed()) {
            return;
        }

        T value;
        try {
            value = callable.call();
        } catch (Throwable e) {
            // Fatal errors are rethrown. Errors raised after disposal go to the global hook
            // instead of the observer.
            FatalErrors.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                ErrorHooks.onError(e);
            }
            return;
        }

        if (!d.isDisposed()) {
            if (value != null) {
                observer.onSuccess(value);
            }
            else {
                observer.onComplete();
            }
        }
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }
}
