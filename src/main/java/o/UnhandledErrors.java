/*
 * Forwards errors to RxJava's global handler. With no handler set, RxJava prints the error and
 * passes it to the thread's uncaught exception handler.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Reports an error that no observer can take any more, through RxJava's global error handler.
 */
public final class UnhandledErrors {
    private UnhandledErrors() {
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
