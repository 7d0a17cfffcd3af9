package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Detects taps: a press that is released within the long-press timeout without
 * moving further than the touch slop.
 */
public class LongPressDetector {

    /**
     * A callback for the taps detected by this detector.
     */
    public interface LongPressListener {
        /**
         * Called when a tap has been detected.
         */
        public boolean onTap();
    }

    final float touchSlop;
    LongPressListener listener;
    long downTime;
    float downX;
    float downY;
    boolean pressed, longPressArmed;

    public static LongPressDetector create(Context context) {
        return new LongPressDetector(context);
    }

    public LongPressDetector(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        reset();
    }

    public void reset() {
        listener = null;
        resetFlags();
    }

    public void resetFlags() {
        pressed = longPressArmed = false;
    }

    public void setListener(LongPressListener listener) {
        this.listener = listener;
    }

    public boolean isPressed() {
        return pressed;
    }

    /**
     * Feeds a {@link MotionEvent} to the detector.
     * @return always true, so the owner consumes the event.
     */
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = longPressArmed = true;
                downTime = e.getEventTime();
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if ((Math.abs(e.getX() - downX) > touchSlop)
                        || (Math.abs(e.getY() - downY) > touchSlop)) {
                    longPressArmed = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = longPressArmed = false;
                break;
            case MotionEvent.ACTION_UP:
                if (pressed) {
                    pressed = false;
                }
                if ((Math.abs(e.getX() - downX) > touchSlop)
                        || (Math.abs(e.getY() - downY) > touchSlop)) {
                    longPressArmed = false;
                }
                if (longPressArmed) {
                    if ((e.getEventTime() - downTime) <= ViewConfiguration.getLongPressTimeout()) {
                        if (null != listener) {
                            listener.onTap();
                        }
                    }
                }
                longPressArmed = false;
                break;
        }
        return true;
    }
}
