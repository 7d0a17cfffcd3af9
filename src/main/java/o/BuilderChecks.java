/*
 * Forwards to NullChecks and adds no logic; checkNotNull always names the argument "value" in its
 * failure, whatever the caller checked.
 */
package o;

/**
 * The checks of a component builder, under the name the builders use; they are NullChecks'.
 */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return NullChecks.checkNotNull(value, "value");
    }

    /** Throws IllegalStateException ("<type> must be set") while a required builder value is unset. */
    public static <T> void checkRequirement(T value, Class<T> type) {
        NullChecks.checkInitialized(value, type);
    }
}
