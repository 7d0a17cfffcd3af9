/*
 * Forwards to Intrinsics.areEqual, which is true when both arguments are null or
 * first.equals(second) holds. The private constructor blocks instances.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package app call them under
 * the name Equality. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class Equality {

    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
