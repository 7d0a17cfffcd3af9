/*
 * Checks CancellableBundleCallback as a future: onResult, onError or onCancel completes it, and
 * getResult returns the completed Bundle. The FUTURE key of that Bundle names which of the three
 * happened. A listener records every call it gets in told, so each test can check how often the
 * callback forwarded and with what.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

import java.util.ArrayList;
import java.util.List;

import o.AuthResultListener;
import o.CancellableBundleCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A sign-in future completes by success, error or cancellation and tells its listener. */
@RunWith(RobolectricTestRunner.class)
public class CancellableBundleCallbackTest {
    private final List<Object> told = new ArrayList<>();
    private final AuthResultListener listener = new AuthResultListener() {
        @Override
        public void onSuccess(Bundle bundle) {
            told.add(bundle);
        }

        @Override
        public void onError(AuthError authError) {
            told.add(authError);
        }

        @Override
        public void onResult(Object result) {
            told.add(result);
        }
    };

    /**
     * Reads the BundleResultFuture.Outcome that the callback stored under the FUTURE key.
     */
    private static Object outcome(Bundle bundle) {
        return bundle.getSerializable(AuthBundleKeys.BundleKey.FUTURE.key);
    }

    @Test
    public void successReleasesTheWaiterWithTheResult() throws Exception {
        CancellableBundleCallback callback = new CancellableBundleCallback(listener);
        Bundle bundle = new Bundle();
        bundle.putString("token", "abc");
        // The result arrives on another thread while this thread calls getResult. getResult is
        // expected to return that result whichever of the two runs first.
        Thread thread = new Thread(() -> callback.onResult(bundle));
        thread.start();
        Bundle result = callback.getResult();
        thread.join();
        assertEquals("abc", result.getString("token"));
        // The returned Bundle carries the token given and, under FUTURE, the SUCCESS outcome.
        assertEquals(BundleResultFuture.Outcome.SUCCESS, outcome(result));
        assertEquals(1, told.size());
        // The listener got the very Bundle passed to onResult, and got it once.
        assertSame(bundle, told.get(0));
    }

    @Test
    public void errorAndCancelCompleteTheFuture() {
        CancellableBundleCallback failed = new CancellableBundleCallback(listener);
        AuthError error = new AuthError("bad json", AuthError.ERROR_TYPE.ERROR_JSON);
        failed.onError(error);
        // getResult is called twice on the completed future, and both calls must give the ERROR
        // outcome and the same AuthError stored under AUTH_ERROR.
        assertEquals(BundleResultFuture.Outcome.ERROR, outcome(failed.getResult()));
        assertSame(error, failed.getResult().getSerializable(AuthBundleKeys.BundleKey.AUTH_ERROR.key));
        // Only the error went to the listener, and it went once.
        assertEquals(1, told.size());

        CancellableBundleCallback cancelled = new CancellableBundleCallback(listener);
        Bundle cancel = new Bundle();
        cancelled.onCancel(cancel);
        // onCancel completes with the very Bundle it was given, and the CANCEL outcome is written
        // into that same Bundle.
        assertSame(cancel, cancelled.getResult());
        assertEquals(BundleResultFuture.Outcome.CANCEL, outcome(cancel));
        // The wrapped listener has no cancel callback.
        assertEquals(1, told.size());
    }
}
