/*
 * A consumer that ignores the value it accepts and passes its stored ResponseListener to
 * ResponseDispatcher.dispatch on every accept call.
 */
package app;

import com.alralin.commons.ResponseListener;

public final class ResponseForwarder implements ObjectConsumer
{
    public final ResponseListener listener;
    
    public ResponseForwarder(final ResponseListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void accept(final Object value) {
        ResponseDispatcher.dispatch(this.listener);
    }
}
