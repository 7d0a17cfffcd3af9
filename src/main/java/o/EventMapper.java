/*
 * A single-method hook, so a lambda can implement it, with the event type T fixed per mapper.
 */
package o;

/**
 * Lets the app change an event before it is written, or drop it by returning null.
 */
public interface EventMapper<T> {
    T map(T event);
}
