/*
 * Exposes a null check under the name ParameterChecks by handing it to shared.Checks.
 */
package shared;

/**
 * Kotlin-style null, parameter and equality checks as the files of package shared call them under
 * the name ParameterChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    /**
     * Returns whatever Checks.requireNonNull returns, so a call site can check and use the value
     * in a single expression.
     */
    public static <T> T checkNotNull(T value, Object message) {
        return shared.Checks.requireNonNull(value, message);
    }
}
