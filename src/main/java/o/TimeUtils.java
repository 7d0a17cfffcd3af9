/*
 * Tries a plain number first, then each ISO pattern in turn, and gives the fallback when none
 * fits; no parse error reaches the caller.
 */
package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Reads the times that the server and the JS side send. */
public final class TimeUtils {
    private static final String[] ISO_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"};

    private TimeUtils() {
    }

    /**
     * Epoch milliseconds of a time given as epoch milliseconds or as an ISO-8601 date-time (UTC
     * when it names no zone); the fallback for anything else.
     */
    public static long parseEpoch(String time, long fallback) {
        if (time == null) {
            return fallback;
        }
        String text = time.trim();
        try {
            // A numeric string is taken as epoch milliseconds after trimming, so " 42 " gives 42.
            return Long.parseLong(text);
        } catch (NumberFormatException ignored) {
        }
        // Zoned patterns come before zoneless ones because DateFormat.parse may stop before the
        // end of the text; a zoneless pattern would read "…:00+05:30" and drop the offset.
        for (String pattern : ISO_PATTERNS) {
            // Each pattern gets a new formatter, as SimpleDateFormat keeps mutable state;
            // non-lenient parsing rejects out-of-range fields such as month 13.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(text).getTime();
            } catch (ParseException ignored) {
            }
        }
        return fallback;
    }
}
