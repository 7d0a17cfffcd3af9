package o;

import org.reactivestreams.Subscriber;

/**
 * A Subscriber that DrainHelper serializes signals to.
 */
public interface SubscriberSink<T> extends Subscriber<T> {
}
