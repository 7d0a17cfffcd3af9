/*
 * Static null checks that throw NullPointerException with a message the caller chooses.
 */
package o;

/**
 * Null checks that fail with the caller's message.
 */
public final class Guards {
    private Guards() {
    }

    public static <T> T checkNotNull(T value, String errorMessage) {
        if (value == null) {
            throw new NullPointerException(errorMessage);
        }
        // Returns the value so the check can wrap an expression inline.
        return value;
    }
}
