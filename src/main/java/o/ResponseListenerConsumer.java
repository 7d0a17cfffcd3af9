/*
 * Adapts a ResponseListener to ResultConsumer: accept ignores the value it receives and only
 * passes the stored listener to ResponseCallbacks.notifyListener.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class ResponseListenerConsumer implements ResultConsumer {
    public final ResponseListener listener;

    public ResponseListenerConsumer(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public final void accept(Object obj) {
        ResponseCallbacks.notifyListener(this.listener);
    }
}
