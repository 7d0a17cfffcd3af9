/*
 * Feeds touch events to a VelocityTracker that is obtained on demand. On up or cancel it stores
 * the final x and y velocities and recycles the tracker. The getters return those stored values
 * until the next gesture ends.
 */
package o;

import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * This simple calculator is calculate velocity on some touch event. If we no
 * longer need to calculate the velocity we immediately delete the data.
 */
public class VelocityCalculator {

    private float xVelocity;
    private float yVelocity;
    private VelocityTracker velocityTracker;

    /**
     * Add this touch event to count velocity.
     *
     * @param event Is a touch event.
     */
    public void addMovement(MotionEvent event) {
        final MotionEvent motionEvent = event;

        // Masking drops the pointer index bits, so a multi-touch action code still compares equal
        // to plain up or cancel.
        final int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;

        if (velocityTracker == null) {
            // A fresh tracker is obtained on the first event after the previous gesture ended.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);

        if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
            // A 300 px move over 150 ms reads as 2.0 here.
            velocityTracker.computeCurrentVelocity(1); // in px/msec.
            xVelocity = velocityTracker.getXVelocity();
            yVelocity = velocityTracker.getYVelocity();

            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
    }

    /**
     * Calculated x velocity.
     *
     * @return x velocity
     */
    public float getXVelocity() {
        return xVelocity;
    }

    /**
     * Calculated Y velocity.
     *
     * @return y velocity.
     */
    public float getYVelocity() {
        return yVelocity;
    }
}
