/*
 * handleTouch adds nothing: it returns the target's onTouchEvent answer unchanged, so the target
 * alone decides whether the touch is consumed.
 */
package o;

import android.view.MotionEvent;

/**
 * A view's touch target (CancelableTouch extends it): TargetTouchListener hands each touch of its
 * view to it through handleTouch, and its answer says whether the touch is consumed.
 */
public interface TouchTarget {
    boolean onTouchEvent(MotionEvent event);

    static boolean handleTouch(TouchTarget target, MotionEvent event) {
        return target.onTouchEvent(event);
    }
}
