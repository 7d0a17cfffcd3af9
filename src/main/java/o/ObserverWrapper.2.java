/*
 * Observer that relays each stream event to the upstream r8: the subscription, the error and
 * completion are passed through, while onNext drops the item and only calls upstream.d().
 */
package o;

import io.reactivexport.internal.operators.observable.r8;

public final class ObserverWrapper implements StreamObserver {

    final r8 upstream;

    public ObserverWrapper(r8 upstream) {
        this.upstream = upstream;
    }

    @Override
    public void onSubscribe(StreamSubscription d) {
        upstream.a(d);
    }

    @Override
    public void onNext(Object t) {
        upstream.d();
    }

    @Override
    public void onError(Throwable e) {
        upstream.a(e);
    }

    @Override
    public void onComplete() {
        upstream.a();
    }
}
