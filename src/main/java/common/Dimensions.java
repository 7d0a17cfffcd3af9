/*
 * Scales by the system display density and rounds, so 16 dp at density 2.75 gives 44 px and at
 * density 1.5 gives 24 px.
 */
package common;

import android.content.res.Resources;

/** Converts design sizes in dp to pixels of the device's display. */
public final class Dimensions {
    private Dimensions() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
