/*
 * Gives package o one class of static null and equality checks, several under more than one name.
 * Instrument(Object, String), checkNotNullParameter, $values and checkNotNullArgument all run the
 * same parameter check. No method does work of its own beyond its Intrinsics call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package o call them under
 * the name addFragmentOnAttachListener. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class addFragmentOnAttachListener {

    private addFragmentOnAttachListener() {
    }

    public static void Instrument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise the first value's equals decides.
     */
    public static boolean valueOf(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void $values(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void InstrumentAction(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void InstrumentAction(String propertyName) {
        // Always throws, so a call never returns normally.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void Instrument(Object value) {
        // Throws a NullPointerException when value is null and does nothing otherwise.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArgument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
