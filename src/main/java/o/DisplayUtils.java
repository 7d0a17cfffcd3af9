package o;

import android.content.Context;
import android.content.res.Resources;

public final class DisplayUtils {
    
    
    /**
     * The cast truncates: 3 dp at density 2.625 gives 7 px, not 8. System resources ignore
     * per-context configuration.
     */
    public static final int dpToPx(int dp) {
        return (int) ((float) dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The same conversion with the given context's density, without truncation. */
    public static final float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
