/*
 * Two static wrappers that pass a value and a label to the Kotlin runtime's null checks.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style null, parameter and equality checks as the files of package checks call them under
 * the name ParameterChecks. Each member hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib) or to
 * shared.Checks, which hold the full versions.
 */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterAction(Object value, String expression) {
        // Checks an expression's result rather than a parameter: on null it throws, naming
        // expression in the message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
