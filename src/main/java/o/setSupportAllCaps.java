package o;

/**
 * Null checks for values that must be present, and state and argument checks.
 */
public final class setSupportAllCaps {
    private setSupportAllCaps() {
    }

    public static <T> T $values(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return $values(value);
    }

    /**
     * Checks a condition on the caller's own state.
     */
    public static void valueOf(boolean expression) {
        shared.Checks.checkState(expression);
    }

    /**
     * Checks a condition on an argument the caller was given.
     */
    public static void values(boolean expression) {
        shared.Checks.checkArgument(expression);
    }
}
