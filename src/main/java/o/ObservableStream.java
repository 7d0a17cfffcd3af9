/*
 * A non-instantiable helper around combineLatest.
 */
package o;

import io.reactivex.Observable;

/**
 * Stream helpers under the name the code calls, handed on to RxJava.
 */
public final class ObservableStream {

    private ObservableStream() {
    }

    /** Emits combiner's result for the latest value of each source once both have emitted. */
    public static <A, B, R> Observable<R> combine(Observable<A> first, Observable<B> second,
            CombineFunction<? super A, ? super B, ? extends R> combiner) {
        // If first emits 1 and then 2 before second emits a, the combiner runs once with (2, a). A
        // later b from second gives (2, b).
        return Observable.combineLatest(first, second, combiner);
    }
}
