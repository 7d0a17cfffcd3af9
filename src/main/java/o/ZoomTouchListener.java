package o;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.app.dream11.pdfviewer.ZoomView;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ZoomView zoomView;
    public final ScaleGestureDetector detector;

    public ZoomTouchListener(ZoomView zoomView, ScaleGestureDetector detector) {
        this.zoomView = zoomView;
        this.detector = detector;
    }

    /**
     * Each touch event goes to ZoomView.handleTouchEvent with the stored detector; its result tells the
     * view whether the event was consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ZoomView.handleTouchEvent(this.zoomView, this.detector, motionEvent);
    }
}
