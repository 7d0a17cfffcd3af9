/*
 * Hands an error to the calling thread's uncaught-exception handler, on that same thread, instead
 * of throwing it.
 */
package app;

/**
 * Reports an error that has no caller left to receive it to the current thread's uncaught
 * exception handler.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // When no handler is returned, the error goes nowhere.
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
