/*
 * request takes its item count as a long; cancel takes no arguments.
 */
package app;

/**
 * The link between a stream and its subscriber: demand is requested through it, and it cancels.
 */
public interface StreamSubscription {
    void request(long n);

    void cancel();
}
