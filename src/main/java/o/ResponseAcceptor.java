/*
 * Consumer that ignores the accepted value and calls ResponseHandler.notifyListener with the
 * handler and listener captured at construction, so every emission triggers that notification.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class ResponseAcceptor implements ObjectConsumer {
    public final ResponseListener listener;
    public final ResponseHandler touchBehaviors;

    public ResponseAcceptor(ResponseHandler responseHandler, ResponseListener responseListener) {
        this.touchBehaviors = responseHandler;
        this.listener = responseListener;
    }

    @Override
    public final void accept(Object obj) {
        ResponseHandler.notifyListener(this.touchBehaviors, this.listener);
    }
}
