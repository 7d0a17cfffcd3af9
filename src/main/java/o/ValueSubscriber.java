package o;

/** A subscriber to values; it is the Reactive Streams Subscriber. */
public interface ValueSubscriber<T> extends org.reactivestreams.Subscriber<T> {
}
