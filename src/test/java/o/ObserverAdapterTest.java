/*
 * Wraps an Observer in an ObserverAdapter whose owner check reads a flag the test flips, and
 * records each delivered value or error message in one list.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Results and errors reach the observer while its owner is active, and none after a cancel. */
public class ObserverAdapterTest {
    @Test
    public void deliversWhileActiveAndDropsAfterCancelOrInactiveOwner() {
        List<Object> seen = new ArrayList<>();
        // A one-element array lets the lambda see later changes while the variable itself stays
        // effectively final.
        boolean[] active = {true};
        ObserverAdapter<String> adapter = new ObserverAdapter<>(new Observer<String>() {
            @Override public void onSuccess(String value) { seen.add(value); }
            @Override public void onError(Throwable error) { seen.add(error.getMessage()); }
        }, () -> active[0]);

        adapter.onResult("one");
        adapter.onError(new IllegalStateException("boom"));
        active[0] = false;
        adapter.onResult("while inactive");
        active[0] = true;
        adapter.cancel();
        adapter.onResult("after cancel");

        // Only the first two calls arrive. The result sent while inactive is dropped, and after
        // cancel a result is dropped even though the owner is active again.
        assertEquals(List.of("one", "boom"), seen);
    }
}
