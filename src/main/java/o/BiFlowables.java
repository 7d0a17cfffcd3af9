package o;

import com.hivemq.client.rx.FlowableWithSingle;
import com.hivemq.client.rx.reactivestreams.WithSingleSubscriber;
import io.reactivex.functions.Function;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Operators over BiFlowable. They are handed on to HiveMQ's FlowableWithSingle, which does their
 * work: a BiFlowable is seen as a FlowableWithSingle, and the result is seen as a BiFlowable again.
 */
public final class BiFlowables {
    private BiFlowables() {
    }

    /** Maps the single value; the flow values pass on unchanged. */
    public static <L, R, RM> BiFlowable<L, RM> map(BiFlowable<L, R> source, Function<? super R, ? extends RM> mapper) {
        return new Served<>(served(source).mapSingle(mapper));
    }

    static <L, R> FlowableWithSingle<L, R> served(BiFlowable<L, R> source) {
        return new FlowableWithSingle<L, R>() {
            @Override
            protected void subscribeActual(Subscriber<? super L> subscriber) {
                source.subscribe(subscriber);
            }

            @Override
            protected void subscribeBothActual(WithSingleSubscriber<? super L, ? super R> subscriber) {
                source.subscribe((BiSubscriber<? super L, ? super R>) new SubscriberAdapter<L, R>(subscriber));
            }
        };
    }

    /** A BiFlowable whose subscribers are handed to a served FlowableWithSingle. */
    static class Served<L, R> extends BiFlowable<L, R> {
        private final FlowableWithSingle<L, R> served;

        Served(FlowableWithSingle<L, R> served) {
            this.served = served;
        }

        @Override
        protected void subscribeActual(Subscriber<? super L> subscriber) {
            served.subscribe(subscriber);
        }

        @Override
        protected void subscribeActual(BaseBiSubscriber<? super L, ? super R> subscriber) {
            served.subscribeBoth(subscriber);
        }
    }

    /** Hands each signal on to a served subscriber. */
    static final class SubscriberAdapter<L, R> implements BaseBiSubscriber<L, R> {
        private final WithSingleSubscriber<? super L, ? super R> actual;

        SubscriberAdapter(WithSingleSubscriber<? super L, ? super R> actual) {
            this.actual = actual;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            actual.onSubscribe(subscription);
        }

        @Override
        public void onSingle(R value) {
            actual.onSingle(value);
        }

        @Override
        public void onNext(L value) {
            actual.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            actual.onError(error);
        }

        @Override
        public void onComplete() {
            actual.onComplete();
        }
    }
}
