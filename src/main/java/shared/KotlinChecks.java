/*
 * Gives Java code one place to call Kotlin's runtime checks, with each method forwarding to the
 * Intrinsics method of the same name.
 */
package shared;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package shared call them under
 * the name KotlinChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class KotlinChecks {

    private KotlinChecks() {
    }

    /**
     * Null-aware: two nulls are equal, one null is not, and otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws NullPointerException naming the parameter when value is null.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Throws NullPointerException naming the expression when value is null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws; it reports a lateinit property read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
