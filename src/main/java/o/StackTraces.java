/*
 * Throwable helpers: format renders the full stack trace, causes included, into a string, and
 * recover returns its argument.
 */
package o;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A throwable's stack trace as text.
 */
public final class StackTraces {
    private StackTraces() {
    }

    public static String format(Throwable throwable) {
        StringWriter writer = new StringWriter();
        // printStackTrace writes into the in-memory StringWriter, so nothing reaches System.err.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** The throwable to rethrow for a failure handed on from elsewhere: the same throwable. */
    public static Throwable recover(Throwable throwable) {
        return throwable;
    }
}
