/*
 * Gathers many aliases over two targets: the parameter and expression null checks go to
 * Intrinsics, which throw when the value is null, naming the parameter or expression, while
 * requireNonNull, checkNotNull, notNull, checkState and checkArgument go to shared.Checks. Several
 * methods differ only in name: checkParameter, checkParameterNotNull, checkNotNullArgument,
 * checkArgumentNotNull and requireParameter all make the same call, so one can replace another.
 * None keeps state, and the class cannot be instantiated.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package o call them under
 * the name Checks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Two overloads share this name: this one passes message on to shared.Checks.requireNonNull,
     * while the one-argument form calls shared.Checks.checkNotNull.
     */
    public static <T> T checkNotNull(T value, Object message) {
        return shared.Checks.requireNonNull(value, message);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static <T> T requireNonNull(T value, Object message) {
        return shared.Checks.requireNonNull(value, message);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static <T> T checkNotNull(T value) {
        return shared.Checks.checkNotNull(value);
    }

    /**
     * Uses Kotlin's string concatenation, so a null second is written as "null".
     */
    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * throwUninitialized below makes the same call under a shorter name.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullArgument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkState(boolean expression) {
        shared.Checks.checkState(expression);
    }

    public static void checkArgument(boolean expression) {
        shared.Checks.checkArgument(expression);
    }

    /**
     * Returns value unchanged, null included; unlike the other members it performs no check and
     * makes no call.
     */
    public static <T> T castNonNull(T value) {
        return value;
    }

    public static void checkArgumentNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Uses checkFieldIsNotNull, the one field variant; the other expression checks all use
     * checkNotNullExpressionValue.
     */
    public static void checkFieldNotNull(Object value, String expression) {
        Intrinsics.checkFieldIsNotNull(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Builds the message from name, so notNull(x, "token") hands shared.Checks.requireNonNull the
     * message "token must not be null."
     */
    public static <T> T notNull(T value, String name) {
        return shared.Checks.requireNonNull(value, name + " must not be null.");
    }

    public static long unsignedInt(long value, String name) {
        // Both bounds are inclusive: 0 and 4294967295 (2^32 - 1) pass the test and come back
        // unchanged, while -1 or 4294967296 reach checkArgument as false, with a message naming
        // the value.
        shared.Checks.checkArgument(value >= 0 && value <= 0xFFFFFFFFL,
                name + " must be in the unsigned int range [0, 4294967295], but was " + value + ".");
        return value;
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
