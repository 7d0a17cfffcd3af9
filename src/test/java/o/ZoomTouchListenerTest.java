package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.app.dream11.pdfviewer.ZoomView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PDF zoom view takes a gesture from its parent once a second finger comes down. */
@RunWith(RobolectricTestRunner.class)
public class ZoomTouchListenerTest {

    static final class Parent extends FrameLayout {
        boolean disallowed;

        Parent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            disallowed |= disallow;
            super.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Test
    public void aSecondFingerClaimsTheGestureWhileOneFingerAtNoZoomDoesNot() {
        Context context = RuntimeEnvironment.getApplication();
        Parent parent = new Parent(context);
        ZoomView zoomView = new ZoomView(context);
        zoomView.addView(new View(context));
        parent.addView(zoomView);

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        assertTrue(zoomView.dispatchTouchEvent(down));
        assertFalse(parent.disallowed);

        MotionEvent secondFinger = MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN, 20f, 20f, 0);
        zoomView.dispatchTouchEvent(secondFinger);
        assertTrue(parent.disallowed);
    }
}
