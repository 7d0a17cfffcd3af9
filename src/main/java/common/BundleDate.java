/*
 * Builds a date from a Bundle holding epoch milliseconds under value and an optional minute offset
 * under timeZoneOffsetInMinutes, then exposes its calendar fields. Without value the calendar
 * keeps the current time.
 */
package common;

import android.os.Bundle;

import java.util.Calendar;
import java.util.TimeZone;

public class BundleDate {

    private Calendar calendar = Calendar.getInstance();

    public BundleDate(Bundle data) {
        if (data != null && data.containsKey("value")) {
            setTimeMillis(data.getLong("value"));
        }

        // When an offset is present, the calendar is switched to GMT and shifted by that offset,
        // so the getters report the offset zone's wall-clock fields. For example, an offset of 330
        // adds 330 × 60000 = 19,800,000 ms.
        if (data != null && data.containsKey("timeZoneOffsetInMinutes")) {
            calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            // the offset may be stored as an int or a long
            calendar.add(Calendar.MILLISECOND, data.getInt("timeZoneOffsetInMinutes",
                    Long.valueOf(data.getLong("timeZoneOffsetInMinutes")).intValue()) * 60000);
        }
    }

    public void setTimeMillis(long codedInputByteBuffer) {
        this.calendar.setTimeInMillis(codedInputByteBuffer);
    }

    public int getYear() {
        // Calendar field 1 is YEAR. The getters below read 2 (MONTH, zero-based), 5
        // (DAY_OF_MONTH), 11 (HOUR_OF_DAY) and 12 (MINUTE).
        return this.calendar.get(1);
    }

    public int getMonth() {
        return this.calendar.get(2);
    }

    public int getDayOfMonth() {
        return this.calendar.get(5);
    }

    public int getHour() {
        return this.calendar.get(11);
    }

    public int getMinute() {
        return calendar.get(12);
    }
}
