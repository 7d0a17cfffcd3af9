/*
 * Source that delivers its result signals to the ResultObserver given to subscribe.
 */
package o;

public interface ResultSource {
   void subscribe(ResultObserver observer);
}
