/*
 * Measures how far a display cutout reaches into the left edge of an activity's window. Each
 * missing piece along the way, from the platform level down to the cutout, yields 0.
 */
package com.instabug.library.util;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Screen geometry helpers.
 */
public class ScreenUtility {

    private ScreenUtility() {
    }

    /**
     * The width of a display cutout on the left edge (API 28 and above), else 0.
     */
    public static int getLeftCutoutIfApplicable(Activity activity) {
        // Display cutouts exist only from API 28, and an activity without a window has nothing to
        // ask.
        if (Build.VERSION.SDK_INT < 28 || activity.getWindow() == null) {
            return 0;
        }
        View decorView = activity.getWindow().getDecorView();
        // Root insets are null until the decor view is attached, for example before the first
        // layout, so the result is then 0.
        WindowInsets insets = decorView == null ? null : decorView.getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetLeft();
    }
}
