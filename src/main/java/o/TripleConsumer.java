/*
 * Neither callback has a default body, so implementations must provide both; nothing here orders
 * the two calls.
 */
package o;

/**
 * Takes the first and third values of a triple; TripleHandler adds the middle one.
 */
public interface TripleConsumer<T, U, V> {
    void onValue(T value);

    void onResult(V value);
}
