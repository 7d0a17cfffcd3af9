/*
 * Static pass-throughs to Kotlin's runtime checks and to shared.Checks. checkNotNullParameter and
 * checkParameterNotNull behave the same.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package app call them under
 * the name ParameterChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        // Returns whatever shared.Checks.requireNonNull returns for the given value and message.
        return shared.Checks.requireNonNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // True when both values are null, or when first.equals(second) holds.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
