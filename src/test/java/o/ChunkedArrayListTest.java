/*
 * Exercises a list stored in fixed-size chunks through its two walks. forEachWhile visits values
 * in insertion order across chunk borders until the predicate returns true. anyMatch replays
 * stored RxJava notifications to an observer and reports whether a terminal one was reached.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.NotificationLite;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ChunkedArrayListTest {

    @Test
    public void walksTheChunksInOrderUntilThePredicateHolds() {
        // Five values at two per chunk span three chunks, so the walk must cross two chunk
        // borders.
        ChunkedArrayList<Integer> list = new ChunkedArrayList<>(2);
        for (int i = 1; i <= 5; i++) {
            list.add(i);
        }
        List<Integer> seen = new ArrayList<>();
        list.forEachWhile(value -> {
            seen.add(value);
            // Returning true at 4 stops the walk, so 5 is never seen.
            return value == 4;
        });
        assertEquals(Arrays.asList(1, 2, 3, 4), seen);
    }

    @Test
    public void replaysNotificationsToAnObserverAndStopsAtTheTerminalOne() {
        ChunkedArrayList<Object> list = new ChunkedArrayList<>(2);
        List<Object> got = new ArrayList<>();
        ValueObserver<Object> observer = new ValueObserver<Object>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Object value) { got.add(value); }
            @Override public void onError(Throwable e) { got.add(e); }
            @Override public void onComplete() { got.add("done"); }
        };
        list.add(NotificationLite.next("a"));
        list.add(NotificationLite.next("b"));
        // With no terminal notification stored, the replay delivers a and b and answers false.
        assertFalse(list.anyMatch(observer));
        list.add(NotificationLite.complete());
        list.add(NotificationLite.next("late"));
        // The first replay already delivered a and b, so clearing isolates what the second replay
        // sends.
        got.clear();
        // The replay ends at the completion and answers true, so the later next is never
        // delivered.
        assertTrue(list.anyMatch(observer));
        assertEquals(Arrays.asList("a", "b", "done"), got);
    }
}
