/*
 * Static checks that hand each value on to shared.Checks.requireNonNull or NullChecks and return
 * it, so a call can wrap an expression inline.
 */
package o;

/**
 * The checks that the provider factories of package o call under the name OnRebindCallback: a
 * provided value must not be null, and a builder's required module must be set. Each hands on to
 * shared.Checks or o.NullChecks.
 */
public final class OnRebindCallback {

    /**
     * Shared by values and checkProvided, which differ only in name.
     */
    private static final String NULL_FROM_PROVIDES = "Cannot return null from a non-@Nullable @Provides method";

    private OnRebindCallback() {
    }

    public static <T> T values(T value) {
        return shared.Checks.requireNonNull(value, NULL_FROM_PROVIDES);
    }

    public static <T> T checkProvided(T value) {
        return shared.Checks.requireNonNull(value, NULL_FROM_PROVIDES);
    }

    public static <T> T checkNotNull(T value, String message) {
        return shared.Checks.requireNonNull(value, message);
    }

    public static <T> T checkNotNullFromProvides(T value, String message) {
        return shared.Checks.requireNonNull(value, message);
    }

    /**
     * Unlike the other members, this one passes a null message to NullChecks.checkNotNull.
     */
    public static <T> T Instrument(T value) {
        return NullChecks.checkNotNull(value, null);
    }

    /**
     * The cast only fits checkInitialized's signature; because of erasure, no check happens at run
     * time.
     */
    @SuppressWarnings("unchecked")
    public static void InstrumentAction(Object value, Class<?> type) {
        NullChecks.checkInitialized(value, (Class<Object>) type);
    }
}
