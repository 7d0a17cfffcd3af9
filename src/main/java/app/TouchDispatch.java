/*
 * Records the down position of a touch into a Point that the caller owns and reuses.
 */
package app;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps where a view was last pressed, in the view's own coordinates.
 */
public final class TouchDispatch {
    private TouchDispatch() {
    }

    /**
     * Stores the press point of a down event; never consumes the touch, so the view's own click
     * handling still runs.
     */
    public static boolean handleTouch(View view, Point point, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only down events write, so move and up events leave the press point as it was; the
            // float coordinates are truncated, so 12.7 becomes 12.
            point.set((int) event.getX(), (int) event.getY());
        }
        return false;
    }
}
