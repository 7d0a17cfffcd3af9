/*
 * Gives package common one set of null and equality checks by forwarding to Kotlin's Intrinsics.
 * Several members are the same call under different names. Five parameter checks, three expression
 * checks and two equality tests each come down to a single Intrinsics call, so any name in a group
 * can stand in for another.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package common call them under
 * the name Checks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        // A null value throws NullPointerException naming the parameter; a non-null value returns
        // with no effect.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        // A null value throws NullPointerException citing the expression text.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean isEqual(Object first, Object second) {
        // Two nulls are equal and a single null is unequal; otherwise first.equals(second)
        // decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void notNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static <T> T checkNotNull(T value) {
        // This is the only member that forwards to shared.Checks rather than Intrinsics.
        return shared.Checks.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
