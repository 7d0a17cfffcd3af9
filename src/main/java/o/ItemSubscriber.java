package o;

/**
 * Receives items of type T; ValueFilter adds tryOnNext.
 */
public interface ItemSubscriber<T> {
}
