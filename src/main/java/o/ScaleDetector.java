/*
 * Wraps one Android ScaleGestureDetector that is built in the constructor. Touch events fed to
 * onTouchEvent drive it. Its begin, scale and end callbacks are relayed to the listener with this
 * wrapper rather than the platform detector, so listeners read focus, scale factor, span and time
 * delta through the getters here, which query that same detector.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The pinch handler's scale detector: Android's ScaleGestureDetector, reporting to a listener that
 * is handed this detector.
 */
public class ScaleDetector {
    public interface Listener {
        boolean onScale(ScaleDetector detector);

        boolean onScaleBegin(ScaleDetector detector);

        void onScaleEnd(ScaleDetector detector);
    }

    private final ScaleGestureDetector detector;

    public ScaleDetector(Context context, final Listener listener) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The listener's result goes back to the platform detector; false means the event
                // is not taken, so later scale factors are measured from the last accepted event.
                return listener.onScale(ScaleDetector.this);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                // If the listener answers false, the platform detector drops this gesture and
                // sends no onScale or onScaleEnd for it.
                return listener.onScaleBegin(ScaleDetector.this);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                listener.onScaleEnd(ScaleDetector.this);
            }
        });
    }

    /**
     * Every event of the gesture must reach here in order, or the detector cannot follow the
     * pointers.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public float getFocusX() {
        return detector.getFocusX();
    }

    public float getFocusY() {
        return detector.getFocusY();
    }

    /**
     * This is the ratio of the current span to the previous accepted one; for example, spans of
     * 200 then 250 give 1.25.
     */
    public float getScaleFactor() {
        return detector.getScaleFactor();
    }

    public long getTimeDelta() {
        return detector.getTimeDelta();
    }

    public float getCurrentSpan() {
        return detector.getCurrentSpan();
    }
}
