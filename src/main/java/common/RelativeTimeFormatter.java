/*
 * Formats against the current clock with DateUtils at minute resolution and abbreviated units; 90
 * seconds ago counts as one whole minute.
 */
package common;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * A past time as text relative to now, such as "5 minutes ago"; under a minute reads as now.
 */
public final class RelativeTimeFormatter {
    private RelativeTimeFormatter() {
    }

    public static CharSequence format(long timeMillis, Context context) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
    }
}
