/*
 * A pass-through: a false expression fails with whatever shared.Checks.checkArgument throws.
 */
package app;

/**
 * The argument check that the files of package app call under the name ArgumentChecks; it hands
 * on to shared.Checks.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        shared.Checks.checkArgument(expression);
    }
}
