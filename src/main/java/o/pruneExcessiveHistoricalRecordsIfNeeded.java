/*
 * A mutable holder: the field is public and not final, so users can replace or clear the animation
 * in place.
 */
package o;

import android.view.animation.Animation;

/**
 * Holds the animation that a story presenter runs now; valueOf is cleared when it ends.
 */
public final class pruneExcessiveHistoricalRecordsIfNeeded {
    public Animation valueOf;

    public pruneExcessiveHistoricalRecordsIfNeeded(Animation animation) {
        this.valueOf = animation;
    }
}
