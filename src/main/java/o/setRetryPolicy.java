package o;

import io.reactivex.SingleObserver;

/**
 * Receives the outcome of a getRetryDelay; RxJava's SingleObserver under the name the code gives it.
 */
public interface setRetryPolicy<T> extends SingleObserver<T> {
}
