/*
 * Passes on the app's styleable array for the performance-tracking view, so the views read their
 * attributes through this class rather than through R.
 */
package o;

import com.app.dream11Pro.R;

/**
 * The layout attributes that the performance-tracking views read.
 */
public final class TrackerAttrs {
    private TrackerAttrs() {
    }

    public static final class styleables {
        private styleables() {
        }

        /** Index 0: the description that the view reports once it shows. */
        public static final int[] PerformanceTrackerViewAttr = R.styleable.PerformanceTrackerViewAttr;
    }
}
