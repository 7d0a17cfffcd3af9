/*
 * format subtracts now from endEpoch and splits the whole seconds left into days, hours, minutes
 * and seconds.
 */
package o;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Turns the time left until a match starts into the text of a countdown. */
public final class TimerCalculator {
    /**
     * The time left from now to end, or null once it has run out. With the clock format it reads
     * "HH:MM:SS"; else the two largest units, such as "2d 5h", "3h 20m", "4m" ("4m 10s" with
     * seconds) or "45s".
     */
    public String format(long endEpoch, boolean showSeconds, long now, boolean showSecondsWithFormat) {
        long left = endEpoch - now;
        // Zero or negative time left gives null; less than a second gives "0s", since 500 ms
        // truncates to 0 seconds.
        if (left <= 0) {
            return null;
        }
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(left);
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (showSecondsWithFormat) {
            // Clock hours are totalSeconds / 3600, not the day remainder, so days fold into the
            // hours: 90,061 s gives "25:01:01".
            return String.format(Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, minutes, seconds);
        }
        if (days > 0) {
            // The same 90,061 s without the clock format gives "1d 1h"; with days, minutes and
            // seconds are dropped even when showSeconds is set.
            return days + "d " + hours + "h";
        }
        if (hours > 0) {
            return showSeconds ? hours + "h " + minutes + "m " + seconds + "s" : hours + "h " + minutes + "m";
        }
        if (minutes > 0) {
            return showSeconds ? minutes + "m " + seconds + "s" : minutes + "m";
        }
        return seconds + "s";
    }
}
