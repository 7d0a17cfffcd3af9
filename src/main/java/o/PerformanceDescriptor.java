/*
 * Keeps the description read from a tracked view's styled attributes and logs it at debug level
 * when that content is shown.
 */
package o;

import android.content.res.TypedArray;
import android.util.Log;

/**
 * The description that a tracked view carries from its layout.
 */
public final class PerformanceDescriptor {
    private String description;

    /** Reads the description (index 0 of PerformanceTrackerViewAttr). */
    public void readAttributes(TypedArray attributes) {
        // A null TypedArray leaves any earlier description in place; an attribute that is absent
        // makes getString return null.
        if (attributes != null) {
            description = attributes.getString(0);
        }
    }

    public String getDescription() {
        return description;
    }

    /** Notes that the described content has drawn. */
    public void onDescriptionShown() {
        Log.d("PerformanceTracker", description + " shown");
    }
}
