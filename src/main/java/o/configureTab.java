/*
 * A consumer of periodic Long ticks that pushes the device's current 24-hour clock setting to
 * stopDispatchingItemsChanged on every tick.
 */
package o;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * The periodic task: it reads the device's 24-hour setting again, since the user may change it
 * while the app runs.
 */
public class configureTab implements getMetadataList<Long> {
    private final Context context;

    public configureTab(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Long tick) {
        // The tick value is ignored; only its arrival matters.
        stopDispatchingItemsChanged.Instrument(DateFormat.is24HourFormat(context));
    }
}
