/*
 * One static forwarder; the private constructor keeps the class from being built.
 */
package o;

/** Writes a throwable's stack trace out as text (the same as {@link StackTraces#format}). */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String getStackTraceString(Throwable throwable) {
        return StackTraces.format(throwable);
    }
}
