/*
 * Receives values of any type one at a time through accept.
 */
package o;

/**
 * Takes values one at a time (NoOpSink discards them).
 */
public interface Sink {
    void accept(Object object);
}
