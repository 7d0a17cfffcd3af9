/*
 * Lets the first child view be pinch-zoomed between 1x and 4x and dragged while zoomed. setup
 * installs a ZoomTouchListener built from this view and a ScaleGestureDetector, and
 * handleTouchEvent takes that same pair with an event. It tracks a NONE/DRAG/ZOOM mode from the
 * raw actions, feeds the detector, whose onScale callback updates scale, clamps the translation
 * and pushes both to the child through applyTransform. lastX and lastY keep the offset where the
 * previous gesture ended, so the next drag continues from it.
 */
package com.app.dream11.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;

public final class ZoomView extends LinearLayout implements ScaleGestureDetector.OnScaleGestureListener {
    private float dragStartX;
    private float dragStartY;
    /**
     * Last factor accepted by onScale; 0 means none has been seen yet or the memory was reset.
     */
    private float lastScaleFactor;
    /**
     * Translation at the end of the last gesture; a new drag measures its start point against it.
     */
    private float lastX;
    private float lastY;
    private Mode mode;
    private float scale;
    private float translateX;
    private float translateY;

    public ZoomView(Context context) {
        super(context);
        this.mode = Mode.NONE;
        this.scale = 1.0f;
        setup(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mode = Mode.NONE;
        this.scale = 1.0f;
        setup(context);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mode = Mode.NONE;
        this.scale = 1.0f;
        setup(context);
    }

    enum Mode {
        NONE,
        DRAG,
        ZOOM
    }

    /**
     * With a null context no detector is made, so pinching never changes scale, although drag
     * handling still runs.
     */
    public final void setup(Context context) {
        ScaleGestureDetector detector = context != null
                ? new ScaleGestureDetector(context, this) : null;
        setOnTouchListener(new o.ZoomTouchListener(this, detector));
    }

    public static boolean handleTouchEvent(ZoomView view, ScaleGestureDetector detector, MotionEvent event) {
        // Masking with 0xff strips the pointer index, so second-finger actions match the
        // ACTION_POINTER_* codes.
        switch (event.getAction() & 0xff) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only when zoomed in. For example, a press at x=300 with lastX=50
                // stores dragStartX=250, and a later move to x=320 gives translateX=70.
                if (view.scale > 1.0f) {
                    view.mode = Mode.DRAG;
                    view.dragStartX = event.getX() - view.lastX;
                    view.dragStartY = event.getY() - view.lastY;
                }
                break;
            case MotionEvent.ACTION_UP:
                view.mode = Mode.NONE;
                view.lastX = view.translateX;
                view.lastY = view.translateY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (view.mode == Mode.DRAG) {
                    view.translateX = event.getX() - view.dragStartX;
                    view.translateY = event.getY() - view.dragStartY;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                view.mode = Mode.ZOOM;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers returns to DRAG so the remaining finger keeps
                // panning.
                view.mode = Mode.DRAG;
                break;
            default:
                break;
        }
        if (detector != null) {
            detector.onTouchEvent(event);
        }
        // && binds tighter than ||, so this reads as (DRAG and scale at least 1) or ZOOM.
        if (view.mode == Mode.DRAG && view.scale >= 1.0f || view.mode == Mode.ZOOM) {
            // Stops the parent from intercepting the rest of this gesture.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Keep the scaled content within its own bounds
            float width = view.getContentView().getWidth();
            // For a width of 1000 at scale 2, (1000 - 500) / 2 * 2 = 500, so translateX is clamped
            // to [-500, 500]; at scale 1 the limit is 0, which pins the content in place.
            float maxTranslateX = (width - view.getContentView().getWidth() / view.scale) / 2 * view.scale;
            float height = view.getContentView().getHeight();
            float maxTranslateY = (height - view.getContentView().getHeight() / view.scale) / 2 * view.scale;
            view.translateX = Math.min(Math.max(view.translateX, -maxTranslateX), maxTranslateX);
            view.translateY = Math.min(Math.max(view.translateY, -maxTranslateY), maxTranslateY);
            view.applyTransform();
        }
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(final ScaleGestureDetector scaleDetector) {
        final float scaleFactor;
        scaleFactor = scaleDetector.getScaleFactor();
        // A factor whose sign differs from the previous one is dropped and the memory reset, so
        // the next call is accepted.
        if (!((this.lastScaleFactor == 0.0f) || (Math.signum(scaleFactor) == Math.signum(this.lastScaleFactor)))) {
            this.lastScaleFactor = 0.0f;
            return true;
        }
        float prod = this.scale;
        // For example, scale 3 with factor 1.5 gives 4.5, clamped to 4; factor 0.2 at scale 3
        // gives 0.6, raised to 1.
        this.scale = Math.max(1.0f, Math.min(scaleFactor * prod, 4.0f));
        this.lastScaleFactor = scaleFactor;
        return true;
    }

    private final void applyTransform() {
        // Scale and translation are applied together, so the clamped offsets from handleTouchEvent
        // take effect at the same time as the new scale.
        getContentView().setScaleX(this.scale);
        getContentView().setScaleY(this.scale);
        getContentView().setTranslationX(this.translateX);
        getContentView().setTranslationY(this.translateY);
    }

    private final View getContentView() {
        return getChildAt(0);
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        // Returning true lets the detector go on to call onScale for this gesture.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }
}
