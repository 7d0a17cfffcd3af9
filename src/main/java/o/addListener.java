/*
 * A single callback method receives each event as a plain Object.
 */
package o;

/**
 * Told of each event by the source it is registered with.
 */
public interface addListener {
    void Instrument(Object event);
}
