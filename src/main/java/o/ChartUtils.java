package o;

import android.content.res.Resources;

/**
 * Unit conversions for the chart parts.
 */
public final class ChartUtils {
    private ChartUtils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
