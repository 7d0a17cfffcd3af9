/*
 * Picks the format from the whole days left, measured against the clock at each call.
 */
package o;

import java.util.concurrent.TimeUnit;

/**
 * The time left until an end time: whole days while a day or more is left ("2 days"), then hours,
 * minutes and seconds ("3h 20m 5s"); null once the end has passed.
 */
public final class CountDown {
    private final long endTimeEpoch;

    public CountDown(long endTimeEpoch) {
        this.endTimeEpoch = endTimeEpoch;
    }

    public String getTimeLeft() {
        long now = System.currentTimeMillis();
        // toDays truncates: 47 hours left gives 1, so the result is "1 days"; 23 hours, or an end
        // already past, gives 0 and falls through to the timer format.
        long days = TimeUnit.MILLISECONDS.toDays(endTimeEpoch - now);
        if (days > 0) {
            return days + " days";
        }
        return new TimerCalculator().format(endTimeEpoch, true, now, false);
    }
}
