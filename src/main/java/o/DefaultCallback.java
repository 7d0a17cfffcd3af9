/*
 * Implements ResultListener; neither the constructor nor onResult does any work.
 */
package o;

public final class DefaultCallback implements ResultListener {
   public DefaultCallback(ResultListener listener, boolean flag) {
   }

   @Override
   public final void onResult(Object result) {
   }
}
