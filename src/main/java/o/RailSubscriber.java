package o;

import org.reactivestreams.Subscriber;

/**
 * A subscriber on one rail of a ParallelSource.
 */
public interface RailSubscriber<T> extends Subscriber<T> {
}
