/*
 * Lets one thread block on a sign-in result that another thread delivers through the listener
 * callbacks. A one-count latch is the gate: onSuccess and onError store a bundle, tag it with its
 * Outcome, count down, then notify the wrapped listener.
 */
package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

import java.util.concurrent.CountDownLatch;

import o.AuthResultListener;
import o.AuthorizationListener;

/**
 * A sign-in result that a caller waits for: the first success or error releases the waiters and
 * is handed on to the listener. The result bundle records the outcome under FUTURE; CANCEL is
 * left to subclasses that can complete by cancellation.
 */
public class BundleResultFuture implements AuthResultListener {
    public enum Outcome {
        SUCCESS,
        ERROR,
        CANCEL
    }

    protected final CountDownLatch latch = new CountDownLatch(1);
    protected final AuthorizationListener listener;
    private Bundle result;

    public BundleResultFuture(AuthorizationListener listener) {
        this.listener = listener;
    }

    /** Waits for the outcome and returns its bundle; an interrupted wait returns null. */
    public Bundle getResult() {
        try {
            // Blocks until onSuccess or onError counts the latch down, and returns at once after
            // that.
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching cleared, so callers can still see it.
            Thread.currentThread().interrupt();
            return null;
        }
        return result;
    }

    @Override
    public void onResult(Object result) {
        // A result that is not a Bundle fails this cast.
        onSuccess((Bundle) result);
    }

    @Override
    public void onSuccess(Bundle bundle) {
        // The caller's bundle is changed in place; a null bundle throws at the next line.
        result = bundle;
        result.putSerializable(AuthBundleKeys.BundleKey.FUTURE.key, Outcome.SUCCESS);
        // Counts down before telling the listener, so waiters are released even if the listener
        // throws.
        latch.countDown();
        listener.onSuccess(result);
    }

    @Override
    public void onError(AuthError authError) {
        // A fresh bundle, since an error brings none; it carries both the outcome and the
        // AuthError.
        result = new Bundle();
        result.putSerializable(AuthBundleKeys.BundleKey.FUTURE.key, Outcome.ERROR);
        result.putSerializable(AuthBundleKeys.BundleKey.AUTH_ERROR.key, authError);
        latch.countDown();
        listener.onError(authError);
    }
}
