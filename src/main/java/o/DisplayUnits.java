/*
 * Multiplies dp by the system display's density without rounding; at density 2.0, 8 dp gives 16.0
 * px.
 */
package o;

import android.content.res.Resources;

/** Converts display units with the system display's density. */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
