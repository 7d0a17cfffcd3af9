/*
 * Static forwarders to Kotlin's Intrinsics, so Java code in package o makes the same checks that
 * Kotlin code makes.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package o call them under
 * the name ArgChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class ArgChecks {

    private ArgChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Null-safe: two nulls are equal, and otherwise the first argument's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
