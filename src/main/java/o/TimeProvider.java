/*
 * now is the instance's clock. currentTimeMillis reads UtcDateUtils's current source on every
 * call, so a replaced source takes effect at once.
 */
package o;

/** An application that gives the current time (server-corrected) in epoch milliseconds. */
public interface TimeProvider {
    long now();

    /** The current time from the app's replaceable clock (the system clock when none is set). */
    static long currentTimeMillis() {
        return UtcDateUtils.getTimeSource().now();
    }
}
