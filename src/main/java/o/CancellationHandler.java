/*
 * Contract with two operations: scheduling a runnable at a priority, and release.
 */
package o;

public interface CancellationHandler {
    AbstractResolvableFuture$SynchronizedHelper schedule(final Runnable runnable, final int priority);

    void release();
}
