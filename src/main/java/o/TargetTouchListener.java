/*
 * Touch listener that sends each motion event and its stored target to TouchTarget.handleTouch,
 * returning that result as the consumed flag.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TargetTouchListener implements View.OnTouchListener {
    public final TouchTarget target;

    public TargetTouchListener(TouchTarget touchTarget) {
        this.target = touchTarget;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchTarget.handleTouch(target, motionEvent);
    }
}
