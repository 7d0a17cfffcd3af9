/*
 * Receiver of an R resource: it can be cancelled or cleared with an onCancelNotification, gets and
 * sets requests, takes placeholder, error and fallback drawables, and receives the resource in
 * load.
 */
package o;

import android.graphics.drawable.Drawable;

public interface ensureOnCreateCalled<R> extends createToken {
    void cancel(onCancelNotification unbinder);

    void clear(onCancelNotification unbinder);

    grantUriPermissionToProvider getRequest();

    void setErrorPlaceholder(Drawable drawable);

    void setFallbackDrawable(Drawable drawable);

    void setFallbackRequest(grantUriPermissionToProvider request);

    void setPlaceholder(Drawable drawable);

    void load(R resource, onUnbind<? super R> transitionFactory);
}
