/*
 * Feeds a hand-written source that emits 1, 0 and 3 and then completes through
 * DispatchingCallback, with a mapper that computes 6 / value. The value 1 maps to 6. The value 0
 * raises ArithmeticException, which ends the stream as an error, so 3 and the completion never
 * reach the observer even though the source still emits them.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Each value goes through the listener; a listener that throws ends the stream with its error. */
public class DispatchingCallbackTest {

    @Test
    public void mapsEachValueAndStopsOnTheListenersError() {
        StreamSource<Object> source = observer -> {
            observer.onNext(1);
            observer.onNext(0);
            observer.onNext(3);
            observer.onComplete();
        };
        List<Object> seen = new ArrayList<>();
        new DispatchingCallback(source, value -> 6 / (Integer) value).subscribe(new StreamObserver<Object>() {
            public void onSubscribe(DisposableHandle d) { }
            public void onNext(Object value) { seen.add(value); }
            public void onError(Throwable t) { seen.add(t.getClass().getSimpleName()); }
            public void onComplete() { seen.add("done"); }
        });
        assertEquals(List.of(6, "ArithmeticException"), seen);
    }
}
