package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Takes values of T in and hands values of R out: an observer and a source at once.
 */
public interface StreamProcessor<T, R> extends Observer<T>, ObservableSource<R> {
}
