/*
 * Forwards to Kotlin's own runtime checks, so Java code here calls them by a local name with the
 * same behaviour.
 */
package common;

/**
 * Kotlin-style null, parameter and equality checks as the files of package common call them under
 * the name Intrinsics. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    /**
     * Throws when value is null, naming the parameter in the message.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws when a platform call's result is null, quoting the expression in the message.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * A null first becomes "null" in the text, so (null, 1) gives "null1".
     */
    public static String stringPlus(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
