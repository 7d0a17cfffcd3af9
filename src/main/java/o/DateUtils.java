/*
 * Truncates a time to its local day start through a Calendar in the default time zone.
 */
package o;

import java.util.Calendar;

/** Day arithmetic on epoch-millisecond times, in the device's time zone. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Midnight at the start of the time's day; null for no time. */
    public static Long toStartOfDay(Long time) {
        if (time == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Clearing hour, minute, second and millisecond turns 15:42:10.500 into 00:00:00.000 of
        // the same local day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
