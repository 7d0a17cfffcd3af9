/*
 * Touch listener bound to a fixed view and point. It passes each event to
 * TouchDispatch.handleTouch with the stored view, not the view Android supplies. The returned
 * boolean decides whether the event is consumed.
 */
package app;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

public final class ViewPointTouchListener implements View.OnTouchListener {

    public final View view;
    public final Point point;

    public ViewPointTouchListener(View view, Point point) {
        this.view = view;
        this.point = point;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return  TouchDispatch.handleTouch(this.view, this.point, motionEvent);

    }
}
