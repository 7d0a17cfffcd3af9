/*
 * Packager-connection handler base that refuses every request: onRequest is final, answers the
 * responder with an error and logs a warning, so subclasses only implement onNotification.
 */
package common;

import com.facebook.common.logging.FLog;
import com.facebook.react.packagerconnection.RequestHandler;
import com.facebook.react.packagerconnection.Responder;

public abstract class BaseRequestBehavior implements RequestHandler {
    private static final String TAG = "JSPackagerClient";

    @Override // RequestHandler
    public final void onRequest(Object obj, Responder responseSink) {
        responseSink.error("Request is not supported");
        FLog.w(TAG, "Request is not supported");
    }

    @Override // RequestHandler
    public abstract void onNotification(Object obj);
}
