package o;

import io.reactivex.Observer;

/**
 * Receives the items of an unregisterObserver; RxJava's Observer under the name the code gives it.
 */
public interface retrieveFontInfo<T> extends Observer<T> {
}
