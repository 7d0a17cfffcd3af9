/*
 * Adapts a Callable into an RxJava Maybe. Each subscription runs the callable once: a non-null
 * result is emitted as success, null as completion, and a thrown exception as an error. Because
 * the class also implements Callable, callers can read the value synchronously through call(),
 * which runs the wrapped callable again without any observer signalling.
 */
package app;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class CallableValueSource<T> extends Maybe<T> implements Callable<T> {

    final Callable<? extends T> callable;

    public CallableValueSource(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposables.empty();
        // onSubscribe runs before the callable so the observer can dispose early; if it disposes
        // inside onSubscribe, the callable is never invoked.
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }

        T value;
        try {
            value = callable.call();
        } catch (Throwable e) {
            // Errors that RxJava treats as fatal are rethrown here and never reach the observer.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                // A disposed observer must not be signalled, so the error goes to the global
                // plugin handler instead of being dropped.
                RxJavaPlugins.onError(e);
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
