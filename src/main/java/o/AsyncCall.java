/*
 * Runs the wrapped call lazily: nothing happens at construction, and each subscriber triggers its
 * own parse through fromCallable.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** An endpoint's call as a stream: each subscription runs the call and emits its answer's body. */
public final class AsyncCall<T> extends EventStream<T> {
    private final FastScroller$AnimatorListener<T> call;

    AsyncCall(FastScroller$AnimatorListener<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // An exception from parse reaches the observer as onError instead of being thrown to the
        // subscriber.
        Observable.fromCallable(() -> CacheConfigParser.parse(call)).subscribe(observer);
    }
}
