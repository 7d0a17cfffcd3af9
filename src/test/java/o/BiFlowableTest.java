/*
 * Checks that a BiFlowable carries two kinds of signal, flow values and one single value, and that
 * observeOn and doOnNext keep both. Source sends "a" and "b" to a plain subscriber, while a
 * BaseBiSubscriber also gets onSingle(7) just before completion. Collector records every signal in
 * arrival order. Immediate makes observeOn run its work on the calling thread through the
 * trampoline worker, so each test can assert straight after subscribe.
 */
package o;

import static org.junit.Assert.assertEquals;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class BiFlowableTest {

    /** Flow values "a", "b" with the single value 7 after them. */
    static final class Source extends BiFlowable<String, Integer> {
        @Override
        protected void subscribeActual(Subscriber<? super String> subscriber) {
            Flowable.just("a", "b").subscribe(subscriber);
        }

        @Override
        protected void subscribeActual(BaseBiSubscriber<? super String, ? super Integer> subscriber) {
            // Signals are relayed one to one except completion, where the single value is sent
            // first so it arrives before onComplete.
            Flowable.just("a", "b").subscribe(new FlowableSubscriber<String>() {
                @Override
                public void onSubscribe(Subscription s) {
                    subscriber.onSubscribe(s);
                }

                @Override
                public void onNext(String value) {
                    subscriber.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    subscriber.onError(error);
                }

                @Override
                public void onComplete() {
                    subscriber.onSingle(7);
                    subscriber.onComplete();
                }
            });
        }
    }

    static final class Collector implements BaseBiSubscriber<String, Integer> {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onSubscribe(Subscription s) {
            // Demand is unbounded, so the whole flow is delivered without further requests.
            s.request(Long.MAX_VALUE);
        }

        @Override
        public void onSingle(Integer value) {
            events.add("single " + value);
        }

        @Override
        public void onNext(String value) {
            events.add(value);
        }

        @Override
        public void onError(Throwable error) {
            events.add(error);
        }

        @Override
        public void onComplete() {
            events.add("done");
        }
    }

    static final class Immediate extends TaskScheduler {
        @Override
        public Worker createWorker() {
            // The trampoline worker runs queued tasks on the subscribing thread, so nothing is
            // left pending when subscribe returns.
            return Schedulers.trampoline().createWorker();
        }
    }

    @Test
    public void observeOnPassesBothValuesAndDoOnNextSeesTheSingle() {
        List<Integer> seen = new ArrayList<>();
        Collector collector = new Collector();

        // The casts select the doOnNext overload for the single value and the subscribe overload
        // for a bi-subscriber. As a result, seen receives only 7 and never the strings.
        new Source().observeOn(new Immediate(), false).doOnNext((ValueConsumer<Integer>) seen::add)
                .subscribe((BiSubscriber<String, Integer>) collector);

        assertEquals(Collections.singletonList(7), seen);
        assertEquals(Arrays.asList("a", "b", "single 7", "done"), collector.events);
    }

    @Test
    public void aPlainSubscriberGetsTheFlowValuesOnly() {
        List<String> values = new ArrayList<>();
        BiFlowable<String, Integer> flow = new Source().observeOn(new Immediate(), false);

        // Subscribed as a plain value consumer, the flow delivers only "a" and "b", and the 7
        // never reaches it.
        flow.subscribe(values::add);

        assertEquals(Arrays.asList("a", "b"), values);
    }
}
