/*
 * Date helpers that pin calendars and formatters to UTC, so day values do not shift with the
 * device time zone. The current time comes from a TimeProvider held in timeSourceRef, falling back
 * to the system clock. normalizeUtc and normalizeUtcMillis reduce an instant to midnight UTC of
 * its day, which is how day equality is compared elsewhere.
 */
package o;

import android.icu.text.DateFormat;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public class UtcDateUtils {
    /**
     * Set this to a TimeProvider to control what todayUtc() treats as now; while it is empty, the
     * system clock is used.
     */
    static AtomicReference<TimeProvider> timeSourceRef = new AtomicReference<>();

    static TimeProvider getTimeSource() {
        TimeProvider timeSource = timeSourceRef.get();
        return timeSource == null ? System::currentTimeMillis : timeSource;
    }

    private static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    private static android.icu.util.TimeZone icuUtcTimeZone() {
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }

    public static Calendar todayUtc() {
        Calendar now = Calendar.getInstance();
        // Reads the time through getTimeSource(), so an installed TimeProvider changes what counts
        // as today.
        now.setTimeInMillis(getTimeSource().now());
        // clears the time of day
        now.set(11, 0);
        now.set(12, 0);
        now.set(13, 0);
        now.set(14, 0);
        now.setTimeZone(utcTimeZone());
        return now;
    }

    public static Calendar createCalendar() {
        return createCalendar(null);
    }

    static Calendar createCalendar(Calendar calendar) {
        Calendar instance = Calendar.getInstance(utcTimeZone());
        if (calendar == null) {
            // With no source, every field is cleared, which leaves the calendar at the epoch in
            // UTC, ready for explicit set calls.
            instance.clear();
        } else {
            // Only the instant is copied; the result is in UTC whatever the source calendar's zone
            // was.
            instance.setTimeInMillis(calendar.getTimeInMillis());
        }
        return instance;
    }

    public static Calendar normalizeUtc(Calendar calendar) {
        Calendar createCalendar = createCalendar(calendar);
        Calendar createCalendar2 = createCalendar();
        // Copies year, month and day of month into a cleared calendar so the time fields stay
        // zero; 18:30 UTC on some day becomes 00:00 UTC of that day.
        createCalendar2.set(createCalendar.get(1), createCalendar.get(2), createCalendar.get(5));
        return createCalendar2;
    }

    /**
     * Example: an instant 5 hours into a UTC day returns that day's start, 18000000 ms earlier.
     */
    public static long normalizeUtcMillis(long j) {
        Calendar createCalendar = createCalendar();
        createCalendar.setTimeInMillis(j);
        return normalizeUtc(createCalendar).getTimeInMillis();
    }

    private static DateFormat getIcuDateFormat(String str, Locale locale) {
        DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton(str, locale);
        // Skeleton formats are pinned to UTC so a normalized day prints as that same day in every
        // zone.
        instanceForSkeleton.setTimeZone(icuUtcTimeZone());
        return instanceForSkeleton;
    }

    private static java.text.DateFormat getJavaDateFormat(int i, Locale locale) {
        java.text.DateFormat dateInstance = java.text.DateFormat.getDateInstance(i, locale);
        dateInstance.setTimeZone(utcTimeZone());
        return dateInstance;
    }

    static DateFormat getMonthDayFormat(Locale locale) {
        return getIcuDateFormat("MMMEd", locale);
    }

    static DateFormat getYearMonthDayFormat(Locale locale) {
        return getIcuDateFormat("yMMMEd", locale);
    }

    static java.text.DateFormat getFullDateFormat(Locale locale) {
        // Style 0 is DateFormat.FULL, which is also pinned to UTC.
        return getJavaDateFormat(0, locale);
    }
}
