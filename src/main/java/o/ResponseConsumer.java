/*
 * Adapts ResponseHandler.notifyListener to ItemConsumer. The accepted value is ignored, and each
 * accept repeats the same call with the listener, handler and flag fixed at construction.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class ResponseConsumer implements ItemConsumer
{
    public final ResponseListener listener;
    public final ResponseHandler handler;
    public final boolean flag;
    
    public ResponseConsumer(final ResponseListener listener, final ResponseHandler handler, final boolean flag) {
        this.listener = listener;
        this.handler = handler;
        this.flag = flag;
    }
    
    @Override
    public final void accept(final Object value) {
        ResponseHandler.notifyListener(this.listener, this.handler, this.flag);
    }
}
