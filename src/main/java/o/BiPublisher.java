package o;

import org.reactivestreams.Publisher;

/**
 * A publisher of a flow of values and one single value beside them, which it hands to a
 * BiSubscriber.
 */
public interface BiPublisher<L, R> extends Publisher<L> {
    void subscribe(BiSubscriber<? super L, ? super R> subscriber);
}
