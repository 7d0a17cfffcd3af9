package o;

import com.hivemq.client.rx.reactivestreams.WithSingleSubscriber;

/**
 * Receives the flow values of a BiPublisher (onNext) and its single value (onSingle): HiveMQ's
 * WithSingleSubscriber.
 */
public interface BiSubscriber<L, R> extends WithSingleSubscriber<L, R> {
}
