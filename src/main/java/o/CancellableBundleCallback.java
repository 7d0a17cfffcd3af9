/*
 * Wraps a result future that also acts as an authorization listener and keeps a bundle delivered
 * on cancellation. onCancel stores that bundle, tags it with the CANCEL outcome, counts down the
 * inherited latch and then passes the bundle to the listener. getResult prefers the stored bundle
 * over the superclass result. The AuthResultListener constructor adapts that narrower listener: it
 * forwards success and error when the listener is non-null and only logs a cancellation.
 */
package o;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

import unnamed.AuthBundleKeys;
import unnamed.BundleResultFuture;

public class CancellableBundleCallback extends BundleResultFuture implements AuthorizationListener {
    private static final String TAG;
    private Bundle resultBundle;

    static {
        TAG = "bx";
    }

    public CancellableBundleCallback() {
        // The cast selects the AuthResultListener overload, so the adapter is built with no target
        // and its success and error calls do nothing.
        this((AuthResultListener) null);
    }

    public CancellableBundleCallback(final AuthorizationListener resultCallback) {
        super(resultCallback);
    }

    public CancellableBundleCallback(final AuthResultListener main) {
        super(new AuthorizationListener() {
            @Override
            public void onCancel(final Bundle bundle) {
                AuthLogger.log(CancellableBundleCallback.getTag(), "onCancel called in for APIListener");
            }

            @Override
            public void onResult(final Object o) {
                // Any result that is not a Bundle fails here with a ClassCastException.
                this.onSuccess((Bundle)o);
            }

            @Override
            public void onSuccess(final Bundle bundle) {
                if (main != null) {
                    main.onSuccess(bundle);
                }
            }

            @Override
            public void onError(final AuthError authError) {
                if (main != null) {
                    main.onError(authError);
                }
            }
        });
    }

    static String getTag() {
        return CancellableBundleCallback.TAG;
    }

    @Override
    public Bundle getResult() {
        if (this.resultBundle != null) {
            return this.resultBundle;
        }
        return super.getResult();
    }

    @Override
    public void onCancel(final Bundle resultBundle) {
        this.resultBundle = resultBundle;
        resultBundle.putSerializable(AuthBundleKeys.BundleKey.FUTURE.key, BundleResultFuture.Outcome.CANCEL);
        this.latch.countDown();
        listener.onCancel(this.resultBundle);
    }
}
