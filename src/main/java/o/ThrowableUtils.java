package o;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Writes a throwable's stack trace out as text. */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String getStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
