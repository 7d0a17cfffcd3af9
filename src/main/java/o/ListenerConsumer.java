/*
 * Ignores the consumed value and passes its stored listener and handler to
 * ResponseHandler.notifyListener each time accept is called.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class ListenerConsumer implements ObjectConsumer {
   public final ResponseListener listener;
   public final ResponseHandler rect;

   public ListenerConsumer(ResponseListener listener, ResponseHandler rect) {
      this.listener = listener;
      this.rect = rect;
   }

   public final void accept(Object value) {
      ResponseHandler.notifyListener(this.listener, this.rect);
   }
}
