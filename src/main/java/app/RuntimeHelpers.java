/*
 * checkParameterNotNull throws on a null value, naming it; concat appends second to first as Java
 * string joining does, so a null on either side becomes "null", and concat("a", 1) gives "a1".
 */
package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package app call them under
 * the name RuntimeHelpers. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
