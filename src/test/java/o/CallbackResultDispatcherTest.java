/*
 * Passes a method reference to a list as the executor, so dispatched work is captured instead of
 * run. The test can then check that the callback is untouched until the queued runnable is run by
 * hand. The cancel and error callbacks are empty because only the success path is dispatched.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The result reaches the callback only when the executor runs the hand-off. */
public class CallbackResultDispatcherTest {

    @Test
    public void dispatchRunsCallbackOnExecutor() {
        List<Runnable> queued = new ArrayList<>();
        List<String> results = new ArrayList<>();
        CallbackResultDispatcher<String> dispatcher = new CallbackResultDispatcher<>(queued::add,
                new ResultCallback<String>() {
                    @Override public void onSuccess(String result) { results.add(result); }
                    @Override public void onCancel() { }
                    @Override public void onError(FacebookException error) { }
                });
        dispatcher.dispatchValue("done");
        assertTrue(results.isEmpty());
        // Running the one queued task is what delivers "done" to onSuccess.
        queued.get(0).run();
        assertEquals(List.of("done"), results);
    }
}
