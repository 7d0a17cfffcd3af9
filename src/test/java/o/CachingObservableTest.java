/*
 * Checks that CachingObservable subscribes to its source once and replays every value and the
 * completion to later observers. The fake source counts its runs and emits 1 to 4 and then
 * completes, all synchronously. The first observer therefore sees everything during its own
 * subscribe call, and the second observer is served from the cache.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CachingObservableTest {
    /**
     * Records values, errors and completion in arrival order in one list; the subscription handle
     * is ignored because nothing is disposed.
     */
    static final class Recorder implements EventObserver<Object> {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onSubscribe(DisposableHandle disposable) {
        }

        @Override
        public void onNext(Object value) {
            events.add(value);
        }

        @Override
        public void onError(Throwable t) {
            events.add(t);
        }

        @Override
        public void onComplete() {
            events.add("done");
        }
    }

    @Test
    public void theSourceRunsOnceAndEveryObserverGetsAllValuesAcrossChunks() {
        int[] runs = {0};
        UpstreamObservable source = new UpstreamObservable(null) {
            @Override
            protected void subscribeActual(EventObserver observer) {
                runs[0]++;
                for (int i = 1; i <= 4; i++) {
                    observer.onNext(i);
                }
                observer.onComplete();
            }
        };
        // With a chunk size of 3, four values fill one chunk and spill into a second, so the late
        // observer must read across the boundary.
        CachingObservable cache = new CachingObservable(source, 3);
        Recorder first = new Recorder();
        Recorder late = new Recorder();
        cache.subscribe(first);
        cache.subscribe(late);
        assertEquals(Arrays.asList(1, 2, 3, 4, "done"), first.events);
        assertEquals(first.events, late.events);
        assertEquals(1, runs[0]);
    }
}
