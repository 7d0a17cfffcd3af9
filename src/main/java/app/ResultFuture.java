/*
 * Future that also exposes success, failure cause and current result, accepts and removes
 * completion listeners and offers waits with or without a timeout; listener methods return a
 * ResultFuture, so calls can be chained.
 */
package app;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface ResultFuture<V> extends Future<V> {
    boolean isSuccess();

    Throwable cause();

    V getNow();

    @Override
    boolean cancel(boolean mayInterruptIfRunning);

    ResultFuture<V> addListener(FutureResultListener<? extends ResultFuture<? super V>> listener);

    ResultFuture<V> removeListener(FutureResultListener<? extends ResultFuture<? super V>> listener);

    ResultFuture<V> await() throws InterruptedException;

    boolean await(long timeout, TimeUnit unit) throws InterruptedException;
}
