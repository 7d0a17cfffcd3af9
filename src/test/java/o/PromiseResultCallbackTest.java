/*
 * Checks that a result callback settles its promise only once: the first error rejects it, and
 * later errors and cancels are ignored. The counting promise bumps one counter in every resolve
 * and reject overload, so a second settle through any path would raise the count.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.facebook.FacebookException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;

public class PromiseResultCallbackTest {

    @Test
    public void anErrorRejectsThePromiseOnceAndLaterCallbacksDoNothing() {
        CountingPromise promise = new CountingPromise();
        // onSuccess is left empty, since the subclass only makes the callback concrete.
        PromiseResultCallback<String> callback = new PromiseResultCallback<String>(promise) {
            @Override
            public void onSuccess(String result) {
            }
        };
        FacebookException error = new FacebookException("denied");

        callback.onError(error);
        callback.onError(new FacebookException("again"));
        callback.onCancel();

        assertEquals(1, promise.settled);
        // Only reject(Throwable) stores its argument, so this also shows which overload the first
        // error went through.
        assertEquals(error, promise.rejected);
    }

    private static final class CountingPromise implements Promise {
        int settled;
        Throwable rejected;

        @Override public void resolve(Object value) { settled++; }
        @Override public void reject(String code, String message) { settled++; }
        @Override public void reject(String code, Throwable throwable) { settled++; }
        @Override public void reject(String code, String message, Throwable throwable) { settled++; }
        @Override public void reject(Throwable throwable) { settled++; rejected = throwable; }
        @Override public void reject(Throwable throwable, WritableMap userInfo) { settled++; }
        @Override public void reject(String code, WritableMap userInfo) { settled++; }
        @Override public void reject(String code, Throwable throwable, WritableMap userInfo) { settled++; }
        @Override public void reject(String code, String message, WritableMap userInfo) { settled++; }
        @Override public void reject(String code, String message, Throwable throwable, WritableMap userInfo) { settled++; }
        @Override public void reject(String message) { settled++; }
    }
}
