/*
 * checkNonnegative returns its input so it can be used inline; zero passes.
 */
package o;

/** Argument checks for collection sizes (see FilteredCollections). */
public final class TraceKt {
    private TraceKt() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            // For -1 and "size", the message reads "size cannot be negative but was: -1".
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
