/*
 * Each Observer method of this wrapper is synchronized on the wrapper itself and only forwards to
 * the wrapped subject, so signals that pass through it run one after another and never interleave.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A subject whose signals may come from several threads: each is handed on to the wrapped subject
 * one at a time.
 */
final class SerializedSubject<T> extends AbstractSubject<T> {
    private final AbstractSubject<T> actual;

    SerializedSubject(AbstractSubject<T> actual) {
        this.actual = actual;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // No lock is taken here: observers subscribe to the wrapped subject directly and receive
        // whatever the locked methods forward to it.
        actual.subscribe(observer);
    }

    @Override
    public synchronized void onSubscribe(Disposable d) {
        actual.onSubscribe(d);
    }

    @Override
    public synchronized void onNext(T t) {
        actual.onNext(t);
    }

    @Override
    public synchronized void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public synchronized void onComplete() {
        actual.onComplete();
    }
}
