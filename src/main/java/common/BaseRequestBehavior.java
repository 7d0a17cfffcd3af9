package common;

public abstract class BaseRequestBehavior implements RequestBehavior {
    private static final String TAG = "JSPackagerClient";

    /**
     * Requests are always rejected with an error; subclasses handle only notifications.
     */
    @Override // common.RequestBehavior
    public final void onRequest(Object obj, ResponseSink responseSink) {
        // The error is sent to the sink before the warning is logged.
        responseSink.error("Request is not supported");
        Logger.warn(TAG, "Request is not supported");
    }

    @Override // common.RequestBehavior
    public abstract void onNotification(Object obj);
}
