/*
 * Forwards a clicked UpiApp to the listener given at construction. Both the listener and each
 * clicked app are checked as non-null before use.
 */
package o;

import com.alralin.commons.upi.UpiApp;

public final class AppInfoClickHandler {
    private final Invokable<UpiApp, VoidResult> clickListener;

    public AppInfoClickHandler(Invokable<? super UpiApp, VoidResult> clickListener) {
        ParameterChecks.checkNotNull(clickListener, "clickListener");
        // The wildcard type is narrowed so invoke can take a UpiApp; this is sound because the
        // listener accepts UpiApp or any supertype.
        this.clickListener = (Invokable<UpiApp, VoidResult>) clickListener;
    }

    public final void onAppClicked(UpiApp appInfo) {
        ParameterChecks.checkNotNull(appInfo, "appInfo");
        this.clickListener.invoke(appInfo);
    }
}
