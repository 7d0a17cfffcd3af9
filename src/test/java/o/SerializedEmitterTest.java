/*
 * Tests SerializedEmitter's static helpers, which deliver onNext, onError and onComplete to a
 * subscriber through a shared work-in-progress counter and error holder. The first test raises an
 * error from inside onNext and expects it once, after the value, with nothing following. The
 * second expects nothing after completion.
 */
package o;

import static org.junit.Assert.assertEquals;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SerializedEmitterTest {
    /**
     * Logs each signal as a string so the delivery order compares as one list.
     */
    private static class Recorder implements EventSubscriber<String> {
        final List<String> events = new ArrayList<>();

        @Override
        public void onNext(String s) {
            events.add(s);
        }

        @Override
        public void onError(Throwable t) {
            events.add("error " + t.getMessage());
        }

        @Override
        public void onComplete() {
            events.add("done");
        }
    }

    @Test
    public void anErrorRaisedDuringOnNextIsDeliveredAfterItAndOnlyOnce() {
        // The counter and error holder are the stream's shared state; every call for one stream
        // must pass the same pair.
        AtomicInteger wip = new AtomicInteger();
        AtomicThrowable error = new AtomicThrowable();
        Recorder recorder = new Recorder() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                // This error is raised while "a" is still being delivered, so it has to wait until
                // this onNext returns.
                SerializedEmitter.onError(this, new IllegalStateException("late"), wip, error);
            }
        };
        SerializedEmitter.onNext(recorder, "a", wip, error);
        SerializedEmitter.onNext(recorder, "b", wip, error);
        SerializedEmitter.onComplete(recorder, wip, error);
        // "b" and the completion came after the error and are dropped, and the error appears only
        // once.
        assertEquals(List.of("a", "error late"), recorder.events);
    }

    @Test
    public void completionEndsTheStream() {
        AtomicInteger wip = new AtomicInteger();
        AtomicThrowable error = new AtomicThrowable();
        Recorder recorder = new Recorder();
        SerializedEmitter.onNext(recorder, "a", wip, error);
        SerializedEmitter.onComplete(recorder, wip, error);
        // Sent after completion, so it never reaches the subscriber.
        SerializedEmitter.onNext(recorder, "b", wip, error);
        assertEquals(List.of("a", "done"), recorder.events);
    }
}
