/*
 * Several names for the same few checks: requireParameter, checkParameter, checkNotNullParameter
 * and checkParameterNotNull all hand on to Intrinsics.checkNotNullParameter, while requireValue
 * and checkValueNotNull both hand on to checkNotNullExpressionValue. The aliases behave the same
 * way, so callers may use any of them.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package app call them under
 * the name Checks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class Checks {

    private Checks() {
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Returns the value so it can be used inline; a null fails as shared.Checks.checkNotNull
     * decides.
     */
    public static <T> T checkNotNull(T value) {
        return shared.Checks.checkNotNull(value);
    }

    public static void requireValue(Object value, String expression) {
        // Unlike the parameter checks, the message names the expression whose value was null, such
        // as the result of a platform call.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws Kotlin's UninitializedPropertyAccessException naming the lateinit property; it
     * never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
