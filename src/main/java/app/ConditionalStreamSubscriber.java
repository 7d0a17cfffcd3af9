/*
 * A false from tryOnNext lets the source offer another item against the same demand.
 */
package app;

/**
 * A subscriber that may reject an item; a rejected item used no demand.
 */
public interface ConditionalStreamSubscriber<T> extends StreamSubscriber<T> {
    boolean tryOnNext(T t);
}
