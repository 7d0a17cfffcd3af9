/*
 * Base class for a source split into a fixed number of rails, where subscribe takes one subscriber
 * per rail.
 */
package o;

import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

import java.util.Objects;

public abstract class ParallelSource<T> {

    /**
     * On a length mismatch, every given subscriber gets the same IllegalArgumentException and the
     * method returns false. For example, parallelism 4 with 3 subscribers produces "parallelism =
     * 4, subscribers = 3".
     */
    protected final boolean validate(RailSubscriber<?>[] subscribers) {
        Objects.requireNonNull(subscribers, "subscribers is null");
        int p = parallelism();
        if (subscribers.length != p) {
            Throwable iae = new IllegalArgumentException("parallelism = " + p + ", subscribers = " + subscribers.length);
            for (RailSubscriber<?> s : subscribers) {
                EmptySubscription.error(iae, s);
            }
            return false;
        }
        return true;
    }

    public abstract void subscribe(RailSubscriber<? super T>[] subscribers);

    public abstract int parallelism();
}
