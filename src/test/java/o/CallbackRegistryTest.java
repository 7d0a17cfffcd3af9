/*
 * Drives the pinch handler with a single-finger down and then up, passing raw MotionEvents to
 * Instrument and reading its state through a() after each. A view must be given to prepare first,
 * and the scale base stays at 1.0 while only one pointer is down.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.swmansion.gesturehandler.GestureHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pinch handler: begins on the first touch and fails when a lone finger lifts. */
@RunWith(RobolectricTestRunner.class)
public class CallbackRegistryTest {

    @Test
    public void aPinchThatNeverSeesTwoFingersFailsOnLift() {
        CallbackRegistry pinch = new CallbackRegistry();
        pinch.prepare(new View(RuntimeEnvironment.getApplication()));
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; both events
        // use the same point, so no movement is involved.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        pinch.Instrument(down, down);
        assertEquals(GestureHandler.STATE_BEGAN, pinch.a());
        assertEquals(1.0, pinch.getScaleBase(), 0.0);

        MotionEvent up = MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 10f, 0);
        pinch.Instrument(up, up);
        assertEquals(GestureHandler.STATE_FAILED, pinch.a());
    }
}
