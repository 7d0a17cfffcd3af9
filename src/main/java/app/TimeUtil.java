/*
 * Formats epoch milliseconds as UTC text, and parses text back through ChatCardFormattingKt.
 */
package app;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import o.ChatCardFormattingKt;

/**
 * Dates as the server writes them: UTC text in a given pattern.
 */
public final class TimeUtil {
    /**
     * T and Z are quoted literals, so Z is plain text and the zone comes from the formatter's UTC
     * setting.
     */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private TimeUtil() {
    }

    /** Epoch milliseconds of the text; 0 when it is null or does not match the pattern. */
    public static long getTimeInMillis(String pattern, String time) {
        return ChatCardFormattingKt.getTimeInMillis(pattern, time);
    }

    public static String getDateInString(String pattern, long timeMillis) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state;
        // Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // For example, SERVER_DATE_FORMAT with 0 gives 1970-01-01T00:00:00.000Z; without UTC the
        // device's zone would shift the text.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis));
    }
}
