package o;

import android.content.Context;
import android.content.res.Resources;

public final class DimensionUtils {
    /**
     * Uses the system display density and truncates: 3dp at density 2.625 gives 7.875, returned as
     * 7.
     */
    public static final int dpToPx(int dp) {
        Resources system = Resources.getSystem();
        return (int) (((float) dp) * system.getDisplayMetrics().density);
    }

    /**
     * dp in pixels at the context's display density, unrounded.
     */
    public static final float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * A dimension resource in pixels, unrounded.
     */
    public static final float toPixels(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }
}
