/*
 * Reads the height from the context's resources, so it follows that context's current
 * configuration, such as orientation.
 */
package app;

import android.content.Context;

/**
 * Sizes of the device's screen in pixels.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
