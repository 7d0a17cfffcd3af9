/*
 * A static facade with no state: every method passes its arguments unchanged to the matching
 * kotlin.jvm.internal.Intrinsics call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package o call them under
 * the name KotlinIntrinsics. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class KotlinIntrinsics {

    private KotlinIntrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Makes the same call as checkNotNullParameter, so both names throw on a null value and name
     * the parameter in the message.
     */
    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Null-safe: two nulls compare equal, and a single null gives false.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
