/*
 * Implements Action with a run method that does nothing.
 */
package app;

public final class NoOpRunnable implements Action {
    @Override
    public final void run() {
        //do nothing
    }
}
