/*
 * Sits between an upstream and a downstream StreamObserver, with done as its only state: the first
 * onError or onComplete sets it, after which values and further terminal signals are dropped.
 */
package o;

/**
 * Passes each upstream value through the listener and hands the result on; a listener that throws
 * ends the stream with its error.
 */
final class ChangeDispatch implements StreamObserver<Object> {
    private final StreamObserver<Object> downstream;
    private final ChangeListener listener;
    private boolean done;

    ChangeDispatch(StreamObserver<Object> downstream, ChangeListener listener) {
        this.downstream = downstream;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(DisposableHandle disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        Object result;
        try {
            result = listener.apply(value);
        } catch (Exception e) {
            onError(e);
            return;
        }
        // The result is passed on even when it is null.
        downstream.onNext(result);
    }

    @Override
    public void onError(Throwable t) {
        if (!done) {
            done = true;
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }
}
