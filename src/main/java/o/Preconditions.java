/*
 * Thin static wrappers, each delegating to kotlin.jvm.internal.Intrinsics or shared.Checks.
 * Several names share one implementation. checkParameter, checkNotNullParameter,
 * checkParameterIsNotNull and checkParameterNotNull all call Intrinsics.checkNotNullParameter.
 * areEqual and equal both call Intrinsics.areEqual. The two checkNotNull overloads use different
 * checkers.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package o call them under
 * the name Preconditions. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        return shared.Checks.requireNonNull(value, message);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Intrinsics.areEqual is null-aware: two nulls are equal, and otherwise it calls
        // first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static <T> T checkNotNull(T value) {
        Intrinsics.checkNotNull(value);
        // Returns the same value after the check, so the call can sit inline in an expression.
        return value;
    }

    public static void checkArgument(boolean expression, Object message) {
        shared.Checks.checkArgument(expression, message);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        // The message is formatted only when the check fails, so a passing check never pays for
        // String.format. A template needing more args than given throws
        // MissingFormatArgumentException instead.
        if (!expression) {
            shared.Checks.checkArgument(false, String.format(template, args));
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
