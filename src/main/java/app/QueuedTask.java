/*
 * run is final and only calls execute, so subclasses put their work in execute.
 */
package app;

/** Work queued for a bound service's client; running it executes it. */
public abstract class QueuedTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
