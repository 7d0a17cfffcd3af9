/*
 * Callback that receives either a completion signal or a success value.
 */
package o;

public interface CompletionObserver {
   void onComplete();

   void onSuccess(Object value);
}
