/*
 * Static forward to the standard library; the returned Object is the failure wrapper holding the
 * exception.
 */
package o;

/**
 * Builds the failed value of a Kotlin result, as kotlin.ResultKt does.
 */
public final class ResultKt {

    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
