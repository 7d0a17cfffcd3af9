/*
 * Checks that EventGestureHandler leaves STATE_UNDETERMINED for STATE_BEGAN after one call to
 * Instrument with a single down event.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.swmansion.gesturehandler.GestureHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The handler begins on the first event it handles. */
@RunWith(RobolectricTestRunner.class)
public class EventGestureHandlerTest {

    @Test
    public void beginsOnItsFirstEvent() {
        EventGestureHandler handler = new EventGestureHandler();
        // A single ACTION_DOWN at (1, 1), passed as both arguments.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        assertEquals(GestureHandler.STATE_UNDETERMINED, handler.a());
        handler.Instrument(event, event);
        assertEquals(GestureHandler.STATE_BEGAN, handler.a());
    }
}
