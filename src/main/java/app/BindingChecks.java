/*
 * Three static guards that return or accept a value only when it is non-null.
 */
package app;

/**
 * The app component's null checks on its inputs and on what its dependencies return.
 */
final class BindingChecks {
    private BindingChecks() {
    }

    /** A dependency's component method must not return null. */
    static <T> T requireBinding(T value) {
        if (value == null) {
            // Thrown for a null that a dependency's component method returned; the message states
            // the rule that was broken.
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }

    /** A builder input that was never set fails the build. */
    static <T> void requireBinding(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /**
     * Throws a bare NullPointerException with no message.
     */
    static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
