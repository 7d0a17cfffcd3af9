/*
 * Base for AppCall result handling: subclasses supply onSuccess, while cancel and error outcomes
 * are checked and forwarded to an optional Callback.
 */
package o;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.AppCall;

public abstract class ResultHandler {
    /**
     * May be null, in which case onCancel and onError only run their argument checks.
     */
    private final Callback<?> callback;

    public ResultHandler(Callback<?> callback) {
        this.callback = callback;
    }

    public abstract void onSuccess(AppCall appCall, Bundle bundle);

    public void onCancel(AppCall appCall) {
        ArgumentChecks.checkNotNull(appCall, "appCall");
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }

    public void onError(AppCall appCall, FacebookException facebookException) {
        ArgumentChecks.checkNotNull(appCall, "appCall");
        ArgumentChecks.checkNotNull(facebookException, "error");
        if (this.callback != null) {
            this.callback.onError(facebookException);
        }
    }
}
