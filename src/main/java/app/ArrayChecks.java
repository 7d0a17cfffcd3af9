/*
 * Static delegates to Intrinsics and java.util.Arrays; the private constructor stops instances.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package app call them under
 * the name ArrayChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class ArrayChecks {

    private ArrayChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * True when both arrays are null, or when they have the same length and equal elements in
     * order: {1,2} matches {1,2}, but {1,2} does not match {2,1}.
     */
    public static boolean contentEquals(short[] first, short[] second) {
        return java.util.Arrays.equals(first, second);
    }
}
