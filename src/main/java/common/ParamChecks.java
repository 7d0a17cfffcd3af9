/*
 * A static-only set of delegates with a private constructor.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package common call them under
 * the name ParamChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class ParamChecks {

    private ParamChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws NullPointerException naming the parameter when value is null.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Returns true when both are null and false when only the first is null. Otherwise it
        // returns first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static <T> T checkNotNull(T value, Object message) {
        // Returns whatever shared.Checks.requireNonNull returns for the value and message.
        return shared.Checks.requireNonNull(value, message);
    }
}
