/*
 * Exercises a static registry that keeps one promise per event name and settles it once with an
 * outcome. Every promise here is a proxy that logs each call, so the log shows which promise was
 * settled and how.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.react.bridge.Promise;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class PromiseRegistryTest {

    private final List<String> calls = new ArrayList<>();

    private Promise recordingPromise(String label) {
        return (Promise) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, method, args) -> {
                    // Each entry is the label and the method name, plus the first argument when
                    // there is one.
                    calls.add(label + "." + method.getName() + (args == null ? "" : ":" + args[0]));
                    // Every Promise method returns void, so null is a valid answer for all of
                    // them.
                    return null;
                });
    }

    @After
    public void clear() {
        // The registry is static, so without clearing "login" a promise would carry over into the
        // next test.
        PromiseRegistry.remove(new EventName("login"));
    }

    @Test
    public void aFailureRejectsTheLatestPromiseForTheNameOnce() {
        PromiseRegistry.register(new EventName("login"), recordingPromise("first"));
        // Lookups use new EventName instances, so names match by equality, and this second
        // register replaces the first promise.
        PromiseRegistry.register(new EventName("login"), recordingPromise("second"));
        PromiseRegistry.Outcome.Failure failure = new PromiseRegistry.Outcome.Failure();
        PromiseRegistry.resolve(new EventName("login"), failure);
        PromiseRegistry.resolve(new EventName("login"), failure);
        // Only the latest promise was rejected, with a null first argument, and the second resolve
        // found nothing left to settle.
        assertEquals(List.of("second.reject:null"), calls);
    }

    @Test
    public void aNullNameStoresNothingAndOtherNamesAreUntouched() {
        PromiseRegistry.register(null, recordingPromise("nameless"));
        PromiseRegistry.register(new EventName("login"), recordingPromise("login"));
        PromiseRegistry.resolve(new EventName("logout"), new PromiseRegistry.Outcome.Failure());
        assertSame(0, calls.size());
    }
}
