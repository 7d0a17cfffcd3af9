/*
 * Writes straight into UtcDateUtils.timeSourceRef, so the given clock stays in force for every
 * caller until set is called again.
 */
package o;

/** Sets the app's clock from tests outside package o; null puts the system clock back. */
public final class TestClock {
    public static void set(TimeProvider clock) {
        UtcDateUtils.timeSourceRef.set(clock);
    }
}
