/*
 * A Runnable whose run returns at once, for callers that need one.
 */
package o;

/** Does nothing when run. */
final class DefaultRunnable implements Runnable {
    @Override
    public void run() {
    }
}
