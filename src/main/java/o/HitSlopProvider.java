package o;

import android.graphics.Rect;

/**
 * Supplies the rectangle used to enlarge a view's touch target.
 */
public interface HitSlopProvider {

    /**
     * Get the hit slop rectangle.
     */
    Rect getHitSlopRect();
}
