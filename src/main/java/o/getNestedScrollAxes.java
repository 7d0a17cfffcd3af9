/*
 * Each $values call adds one to a static counter shared across the process.
 */
package o;

/**
 * Counts the responses delivered to the feature's request listener.
 */
public final class getNestedScrollAxes {
    static int responses;

    public static void $values() {
        responses++;
    }
}
