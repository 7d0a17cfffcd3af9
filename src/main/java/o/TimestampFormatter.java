/*
 * Builds a new formatter per call in the device's default time zone, then lowercases the English
 * AM/PM marker: half past midnight gives "12:30 am".
 */
package o;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a message's creation time (epoch milliseconds) as the time of day shown under the
 * message, such as "9:05 pm", in the device's time zone.
 */
public final class TimestampFormatter {

    private TimestampFormatter() {
    }

    public static String format(long timestampMillis) {
        return new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(new Date(timestampMillis)).toLowerCase(Locale.ENGLISH);
    }
}
