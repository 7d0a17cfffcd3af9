/*
 * Drives an OverScrollBounceTouchListener on list with hand-built MotionEvents and watches
 * translationX and the listener's state objects. The first test goes to dragging on an outward
 * move, to flingState on ACTION_UP, and back to idle with zero translation after two seconds of
 * looper time. The second checks that crossing back to idle resets the recorded swipe start.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.fentavio.storyly.storylypresenter.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OverScrollBounceTouchListenerTest {
    @Test
    public void dragAtTheStartStretchesWithResistanceThenBouncesBack() {
        d list = new d(RuntimeEnvironment.getApplication());
        list.layout(0, 0, 600, 100);
        OverScrollBounceTouchListener listener = new OverScrollBounceTouchListener(list);
        // Building the listener turns the view's own over-scroll effect off.
        assertEquals(View.OVER_SCROLL_NEVER, list.getOverScrollMode());
        List<Float> swipes = new ArrayList<>();
        listener.setSwipeListener((startRawX, event) -> swipes.add(startRawX));

        // An empty list can't scroll left, so a rightward move over-scrolls at a third of its size.
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100f, 50f, 0);
        // The batched point is at 100 and the current one at 130, so the move spans 30 px, and 30
        // / 3 gives the 10 px translation checked below.
        move.addBatch(10, 130f, 52f, 1f, 1f, 0);
        assertTrue(listener.onTouch(list, move));
        assertSame(listener.draggingState, listener.currentState);
        assertEquals(10f, list.getTranslationX(), 1e-4f);

        // A mostly vertical move leaves the translation alone.
        MotionEvent vertical = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130f, 52f, 0);
        // This move is 1 px across against 38 down; onTouch still returns true for it.
        vertical.addBatch(20, 131f, 90f, 1f, 1f, 0);
        assertTrue(listener.onTouch(list, vertical));
        assertEquals(10f, list.getTranslationX(), 1e-4f);

        // On ACTION_UP onTouch returns false and the swipe listener fires once. It reports 130,
        // the current x of the move that began the drag, not its batched 100.
        assertFalse(listener.onTouch(list, MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 131f, 90f, 0)));
        assertEquals(1, swipes.size());
        assertEquals(130f, swipes.get(0), 1e-4f);
        assertSame(listener.flingState, listener.currentState);

        // Running two seconds of queued looper work brings the translation back to 0.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0f, list.getTranslationX(), 1e-4f);
        assertSame(listener.idleState, listener.currentState);
    }

    @Test
    public void aSwipeAfterCrossingBackReportsItsOwnStart() {
        d list = new d(RuntimeEnvironment.getApplication());
        list.layout(0, 0, 600, 100);
        OverScrollBounceTouchListener listener = new OverScrollBounceTouchListener(list);
        List<Float> swipes = new ArrayList<>();
        listener.setSwipeListener((startRawX, event) -> swipes.add(startRawX));

        MotionEvent out = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100f, 50f, 0);
        out.addBatch(10, 130f, 50f, 1f, 1f, 0);
        listener.onTouch(list, out);
        // Moving back past the start snaps the list back and returns to idle.
        MotionEvent back = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130f, 50f, 0);
        // 130 to 90 is 40 px back, more than the 30 px that went out.
        back.addBatch(20, 90f, 50f, 1f, 1f, 0);
        listener.onTouch(list, back);
        assertSame(listener.idleState, listener.currentState);

        MotionEvent again = MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 200f, 50f, 0);
        again.addBatch(40, 230f, 50f, 1f, 1f, 0);
        listener.onTouch(list, again);
        listener.onTouch(list, MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 230f, 50f, 0));
        // Only 230 is reported: the new drag records its own start, and the abandoned drag that
        // began at 130 never reaches the swipe listener.
        assertEquals(List.of(230f), swipes);
    }
}
