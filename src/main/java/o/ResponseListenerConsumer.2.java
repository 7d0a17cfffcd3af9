/*
 * Adapts a ResponseListener to EventConsumer: every accepted event, whatever its value, calls
 * ResponseListeners.dispatch with the stored listener.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class ResponseListenerConsumer implements EventConsumer {
    public final ResponseListener listener;

    public ResponseListenerConsumer(final ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(final Object o) {
        ResponseListeners.dispatch(this.listener);
    }
}
