/*
 * A static-only set of delegates with a private constructor. checkNotNullParameter and
 * checkParameterNotNull make the same call, and so do checkValueNotNull and
 * checkExpressionNotNull.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package common call them under
 * the name NullChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws NullPointerException naming the parameter when value is null, and otherwise
        // returns with no effect.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the property, so code after
        // this call never runs.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        // Throws NullPointerException carrying the expression text when value is null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
