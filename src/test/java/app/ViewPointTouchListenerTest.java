/*
 * Checks that ViewPointTouchListener stores where a press went down in the given Point and lets
 * the touch pass through unconsumed.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPointTouchListenerTest {

    @Test
    public void pressPointIsKeptAndTheTouchIsNotConsumed() {
        View view = new View(RuntimeEnvironment.getApplication());
        Point point = new Point();
        view.setOnTouchListener(new ViewPointTouchListener(view, point));
        long now = SystemClock.uptimeMillis();
        // False means neither the listener nor the plain, non-clickable view consumed the press.
        assertFalse(view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12f, 30f, 0)));
        // The move reaches the listener too, but the point stays at the press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50f, 50f, 0));
        assertEquals(new Point(12, 30), point);
    }
}
