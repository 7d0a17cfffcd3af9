/*
 * Shared Flowable that emits no items and completes immediately for each subscriber.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

public final class EmptyPublisher extends Flowable<Object> implements ScalarCallable<Object> {
    public static final Flowable<Object> INSTANCE = new EmptyPublisher();

    private EmptyPublisher() {
    }

    /**
     * A ScalarCallable returning null tells fusing RxJava operators that the source is empty, so
     * they can skip subscribing.
     */
    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> subscriber) {
        EmptySubscription.complete(subscriber);
    }
}
