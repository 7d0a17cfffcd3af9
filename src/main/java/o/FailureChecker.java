/*
 * Turns a Throwable into the failed value of a Kotlin Result. Both methods give the same result,
 * so callers may use either.
 */
package o;

/**
 * Builds the failed value of a Kotlin result, as kotlin.ResultKt does.
 */
public final class FailureChecker {

    private FailureChecker() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object toFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
