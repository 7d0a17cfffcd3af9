package o;

/**
 * Null checks for values that must be present.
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
}
