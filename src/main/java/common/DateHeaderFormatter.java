/*
 * Compares calendar year and day of year in the device's time zone to pick the header for a
 * message's day.
 */
package common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Header text for a day of messages: the today label, the yesterday label, or the date itself.
 */
public final class DateHeaderFormatter {
    private DateHeaderFormatter() {
    }

    public static String format(Long timeMillis, String today, String yesterday) {
        // A message without a time gets an empty header.
        if (timeMillis == null) {
            return "";
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        if (sameDay(day, now)) {
            return today;
        }
        // Stepping back through Calendar crosses month and year ends, so the first day of a year
        // finds the last day of the one before.
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, now)) {
            return yesterday;
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * Both fields must match; day of year alone would call the same date in different years equal.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
