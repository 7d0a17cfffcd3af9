/*
 * Checks DrainHelper's delivery helpers. drainOnNext, drainOnError and drainOnComplete share a
 * work-in-progress counter and an AtomicThrowable so that signals reach the sink one at a time and
 * in order. RecordingSink logs each signal as text and can run one action from inside onNext,
 * which simulates a reentrant call. The first test shows values followed by completion, with a
 * value sent after completion dropped. The second shows that an error raised during onNext reaches
 * the sink only after that onNext returns.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.reactivestreams.Subscription;

public class DrainHelperTest {

    /**
     * Records each signal as "next:", "error:" or "complete" text so that a test can compare the
     * whole sequence with one list.
     */
    static final class RecordingSink implements SubscriberSink<String> {
        final List<String> events = new ArrayList<>();
        Runnable duringNext;

        @Override public void onSubscribe(Subscription s) { }
        @Override public void onNext(String value) {
            events.add("next:" + value);
            if (duringNext != null) {
                // duringNext is cleared before it runs, so the action fires once even if it causes
                // onNext to run again.
                Runnable r = duringNext;
                duringNext = null;
                r.run();
            }
        }
        @Override public void onError(Throwable t) { events.add("error:" + t.getMessage()); }
        @Override public void onComplete() { events.add("complete"); }
    }

    @Test
    public void deliversValuesThenCompletion() {
        RecordingSink sink = new RecordingSink();
        AtomicInteger wip = new AtomicInteger();
        AtomicThrowable errors = new AtomicThrowable();
        // With the counter at 0 and no error stored, the first call delivers at once and returns
        // true.
        assertTrue(DrainHelper.drainOnNext(sink, "a", wip, errors));
        DrainHelper.drainOnNext(sink, "b", wip, errors);
        DrainHelper.drainOnComplete(sink, wip, errors);
        // "late" arrives after completion and never reaches the sink, so the log ends at
        // "complete".
        DrainHelper.drainOnNext(sink, "late", wip, errors);
        assertEquals(List.of("next:a", "next:b", "complete"), sink.events);
    }

    @Test
    public void errorDuringOnNextIsDeliveredAfterIt() {
        RecordingSink sink = new RecordingSink();
        AtomicInteger wip = new AtomicInteger();
        AtomicThrowable errors = new AtomicThrowable();
        // The error is raised while onNext for "a" is still running. The expected order, next:a
        // then error:boom, shows it is held back and delivered only after that onNext returns.
        sink.duringNext = () -> DrainHelper.drainOnError(sink, new IllegalStateException("boom"), wip, errors);
        DrainHelper.drainOnNext(sink, "a", wip, errors);
        assertEquals(List.of("next:a", "error:boom"), sink.events);
    }
}
