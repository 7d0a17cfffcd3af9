package kresult;

/**
 * Stand-in for the static members of kotlin.Result as the Kotlin compiler emits them
 * (constructor-impl, isFailure-impl, exceptionOrNull-impl ...), which Java source cannot name.
 * A result is the value itself, or kotlin.Result.Failure holding the exception, exactly as in
 * Kotlin, so values pass freely between this class and Kotlin code.
 */
public final class Result {

    public static final Companion Companion = new Companion();

    private Result() {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof kotlin.Result.Failure;
    }

    public static boolean isSuccess_impl(Object value) {
        return !isFailure_impl(value);
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
