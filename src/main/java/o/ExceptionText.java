/*
 * Prints the exception's stack trace, causes included, into an in-memory writer and returns that
 * text. A log line thus gets the same output printStackTrace would print.
 */
package o;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Describes an exception for a log message: its full stack trace as text.
 */
public final class ExceptionText {
    private ExceptionText() {
    }

    public static String describe(Exception exception) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        exception.printStackTrace(printWriter);
        // Flushed before reading, so everything printed has reached the StringWriter.
        printWriter.flush();
        return writer.toString();
    }
}
