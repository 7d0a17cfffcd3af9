/*
 * Declares one method, called once per subscriber; it may throw any checked exception.
 */
package o;

/**
 * Produces a stream's values for each new subscriber through the emitter it is handed.
 */
public interface EmitterSource<T> {

    void subscribe(StreamEmitter<T> emitter) throws Exception;
}
