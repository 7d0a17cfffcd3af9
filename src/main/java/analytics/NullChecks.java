/*
 * Static delegates only: the private constructor stops instances, and each method passes its
 * arguments to Intrinsics unchanged, so results and failures are Intrinsics' own.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package analytics call them under
 * the name NullChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null, naming the parameter in the message.
     */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
