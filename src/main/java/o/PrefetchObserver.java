/*
 * Stream observer that buffers items in a queue sized by the capacity hint; after each item, error
 * or completion it records that state and then calls drainer.a().
 */
package o;

import io.reactivexport.internal.operators.observable.e9;

public final class PrefetchObserver implements StreamObserver {
    public Throwable error;
    public volatile boolean done;
    final e9 drainer;
    final int prefetch;
    public final ItemQueue queue;

    public PrefetchObserver(e9 drainer, int prefetch, int queueCapacityHint) {
        this.drainer = drainer;
        this.prefetch = prefetch;
        this.queue = new ItemQueue(queueCapacityHint);
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
        this.drainer.a(d, this.prefetch);
    }

    @Override
    public void onNext(Object t) {
        this.queue.offer(t);
        this.drainer.a();
    }

    @Override
    public void onError(Throwable e) {
        // The error is written before the volatile done flag, so a thread that reads done as true
        // also sees the error.
        this.error = e;
        this.done = true;
        this.drainer.a();
    }

    @Override
    public void onComplete() {
        this.done = true;
        this.drainer.a();
    }
}
