/*
 * Checks that EmissionHelper's onNext and onError, sharing one work counter and one error holder,
 * serialize an error that arrives while onNext is still running. The error is held back until
 * onNext returns, then delivered once, and later values are ignored.
 */
package o;

import io.reactivex.internal.subscriptions.BooleanSubscription;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.subscribers.TestSubscriber;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class EmissionHelperTest {

    @Test
    public void errorArrivingDuringOnNextIsDeliveredOnceOnNextReturns() {
        // The work counter and error holder must be the same instances for every call on this
        // subscriber, since they carry the state between calls.
        AtomicInteger wip = new AtomicInteger();
        AtomicThrowable error = new AtomicThrowable();
        IOException boom = new IOException("boom");
        TestSubscriber<Object> subscriber = new TestSubscriber<Object>() {
            @Override
            public void onNext(Object value) {
                super.onNext(value);
                // Another thread's terminal signal while this onNext runs.
                EmissionHelper.onError(this, boom, wip, error);
            }
        };
        // The subscriber needs a subscription before it may receive values.
        subscriber.onSubscribe(new BooleanSubscription());
        EmissionHelper.onNext(subscriber, "a", wip, error);
        // The value arrived first and the error after it, even though onError was called from
        // inside onNext.
        subscriber.assertValue("a").assertError(boom);

        // After the terminal signal, later values are dropped.
        EmissionHelper.onNext(subscriber, "b", wip, error);
        subscriber.assertValueCount(1);
    }
}
