/*
 * Adds tryOnNext to ItemSubscriber; it takes an item and returns a boolean.
 */
package o;

public interface ValueFilter<T> extends ItemSubscriber<T> {
   boolean tryOnNext(T t);
}
