package o;

import io.reactivex.ObservableSource;

/**
 * A source of values that an observer subscribes to; RxJava's ObservableSource under the name the
 * code gives it.
 */
public interface scheduleRetry<T> extends ObservableSource<T> {
}
