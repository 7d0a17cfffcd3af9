package o;

import com.hivemq.client.rx.FlowableWithSingleSubscriber;

/**
 * The BiSubscriber that a BiFlowable's subscribeActual takes: HiveMQ's FlowableWithSingleSubscriber.
 */
public interface BaseBiSubscriber<L, R> extends BiSubscriber<L, R>, FlowableWithSingleSubscriber<L, R> {
}
