/*
 * subscribe hands a subscriber to the source, which then delivers both channels to it.
 */
package app;

/**
 * A source of two channels of values.
 */
public interface DualSource<F, S> {
    void subscribe(DualSourceSubscriber<F, S> subscriber);
}
