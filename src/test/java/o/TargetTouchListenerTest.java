/*
 * Attaches a TargetTouchListener to a plain view and checks that each touch event reaches the
 * wrapped target as the same object. The target's boolean answer becomes the view's dispatch
 * result.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TargetTouchListenerTest {

    @Test
    public void viewTouchGoesToTheTargetWhichDecidesWhetherItIsConsumed() {
        List<MotionEvent> seen = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        // Records every event and consumes only ACTION_DOWN. List.add always returns true here, so
        // the result depends on the action alone.
        view.setOnTouchListener(new TargetTouchListener(event -> seen.add(event) && event.getAction() == MotionEvent.ACTION_DOWN));

        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        assertTrue(view.dispatchTouchEvent(down));
        assertSame(down, seen.get(0));
        assertFalse(view.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 1f, 1f, 0)));
    }
}
