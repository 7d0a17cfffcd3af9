package o;

import io.reactivex.internal.subscriptions.EmptySubscription;

/**
 * Singleton source that completes each subscriber at once without emitting; call() yields null to
 * mark it as having no value.
 */
public final class EmptyPublisher extends StreamSource<Object> implements ValueSupplier<Object> {
    public static final StreamSource<Object> INSTANCE = new EmptyPublisher();

    private EmptyPublisher() {
    }

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super Object> subscriber) {
        EmptySubscription.complete(subscriber);
    }
}
