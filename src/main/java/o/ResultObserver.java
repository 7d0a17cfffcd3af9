/*
 * Observer receiving a Releasable handle and success, error or completion signals.
 */
package o;

public interface ResultObserver {
   void onComplete();

   void onError(Throwable error);

   void onSubscribe(Releasable handle);

   void onSuccess(Object value);
}
