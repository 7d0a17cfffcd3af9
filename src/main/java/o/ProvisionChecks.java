/*
 * Three static pass-throughs, each returning exactly what its OnRebindCallback method returns, so
 * any check or exception comes from there. The single-argument checkNotNull goes to
 * OnRebindCallback.values.
 */
package o;

/**
 * The checks that the provider factories of package o call under the name ProvisionChecks: a
 * provided value must not be null. Each hands on to OnRebindCallback, which holds them.
 */
public final class ProvisionChecks {

    private ProvisionChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return OnRebindCallback.values(value);
    }

    public static <T> T checkProvided(T value) {
        return OnRebindCallback.checkProvided(value);
    }

    public static <T> T checkNotNull(T value, String message) {
        return OnRebindCallback.checkNotNull(value, message);
    }
}
