/*
 * Implements a pinch-scale gesture handler on top of GestureHandler. Instrument builds a
 * ScaleDetector on the first event for which a() returns 0, then feeds it every source event; the
 * detector calls back into the listener built in the constructor. That listener accumulates
 * scaleBase multiplicatively, derives scaleVelocity and calls ag$a() once the span has moved past
 * touchSlop. The static accessors give the listener read and write access to the private fields.
 * valueOf drops the detector and clears the focus, and asInterface resets scale and velocity.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.swmansion.gesturehandler.GestureHandler;

public final class CallbackRegistry extends GestureHandler<CallbackRegistry> {
    /**
     * Null until Instrument first runs with a() equal to 0, and null again after valueOf, so each
     * use checks for null.
     */
    private ScaleDetector detector;
    private double scaleVelocity;
    private double scaleBase;
    /**
     * Span recorded in onScaleBegin, used as the reference when onScale tests for movement beyond
     * touchSlop.
     */
    private float currentSpan;
    private float touchSlop;
    /**
     * NaN means no focus has been reported yet; set in the constructor and by valueOf.
     */
    private float focusX;
    private float focusY;
    private final ScaleDetector.Listener listener;

    public static final float getTouchSlop(CallbackRegistry registry) {
        return registry.touchSlop;
    }

    public static final void setScaleVelocity(CallbackRegistry registry, double value) {
        registry.scaleVelocity = value;
    }

    public static final void setScaleBase(CallbackRegistry registry, double value) {
        registry.scaleBase = value;
    }

    public static final float getCurrentSpan(CallbackRegistry registry) {
        return registry.currentSpan;
    }

    public static final void setCurrentSpan(CallbackRegistry registry, float value) {
        registry.currentSpan = value;
    }

    public final double getScaleBase() {
        return this.scaleBase;
    }

    public final double getScaleVelocity() {
        return this.scaleVelocity;
    }

    public final float getFocusX() {
        return this.focusX;
    }

    public final float getFocusY() {
        return this.focusY;
    }

    @Override
    public void Instrument(MotionEvent event, MotionEvent sourceEvent) {
        int pointerCount;
        int pointerCountAfter;
        Checks.checkNotNullParameter(event, "event");
        Checks.checkNotNullParameter(sourceEvent, "sourceEvent");
        if (this.a() == 0) {
            View view = this.onNavigationEvent();
            Checks.checkNotNull(view);
            Context context = view.getContext();
            // Resetting before building the detector makes the new gesture start from scale 1.0
            // and velocity 0.
            this.asInterface();
            this.detector = new ScaleDetector(context, this.listener);
            this.touchSlop = (float) ViewConfiguration.get(context).getScaledTouchSlop();
            this.ah$a();
        }

        ScaleDetector activeDetector = this.detector;
        if (activeDetector != null) {
            activeDetector.onTouchEvent(sourceEvent);
        }

        ScaleDetector focusDetector = this.detector;
        if (focusDetector != null) {
            // The detector's raw focus is passed through Instrument(PointF) before being stored.
            PointF point = this.Instrument(new PointF(focusDetector.getFocusX(), focusDetector.getFocusY()));
            this.focusX = point.x;
            this.focusY = point.y;
        }

        pointerCount = sourceEvent.getPointerCount();
        // A pointer that is going up (action 6) no longer counts.
        pointerCountAfter = sourceEvent.getActionMasked() == 6 ? pointerCount - 1 : pointerCount;
        // Two pointers with the second lifting gives a count of 1, so if a() is 4 HaptikSDK$b()
        // runs; otherwise a plain up (action 1) calls HaptikSDK$d().
        if (this.a() == 4 && pointerCountAfter < 2) {
            this.HaptikSDK$b();
        } else if (sourceEvent.getActionMasked() == 1) {
            this.HaptikSDK$d();
        }
    }

    @Override
    public void values(boolean cancelled) {
        // The scale values are kept when a() is 4 and reset in every other case, before the
        // superclass handles the call.
        if (this.a() != 4) {
            this.asInterface();
        }

        super.values(cancelled);
    }

    @Override
    public void valueOf() {
        this.detector = null;
        this.focusX = Float.NaN;
        this.focusY = Float.NaN;
        this.asInterface();
    }

    @Override
    public void asInterface() {
        this.scaleVelocity = (double) 0.0F;
        this.scaleBase = (double) 1.0F;
    }

    public CallbackRegistry() {
        this.focusX = Float.NaN;
        this.focusY = Float.NaN;
        this.listener = new ScaleDetector.Listener() {
            @Override
            public boolean onScale(ScaleDetector detector) {
                long time;
                Checks.checkNotNullParameter(detector, "detector");
                double previousBase = CallbackRegistry.this.getScaleBase();
                CallbackRegistry.setScaleBase(CallbackRegistry.this,
                    CallbackRegistry.this.getScaleBase() * (double) detector.getScaleFactor());
                time = detector.getTimeDelta();
                // A zero time delta would divide by zero, so velocity keeps its last value. Going
                // from 1.0 to 1.2 over a delta of 20 gives 0.01.
                if (time > 0L) {
                    CallbackRegistry.setScaleVelocity(CallbackRegistry.this,
                        (CallbackRegistry.this.getScaleBase() - previousBase) / (double) time);
                }

                // With a start span of 200, a current span of 230 and a slop of 24, the gap of 30
                // passes the test, so ag$a() is called when a() is 2.
                if (Math.abs(CallbackRegistry.getCurrentSpan(CallbackRegistry.this) - detector.getCurrentSpan()) >= CallbackRegistry.getTouchSlop(CallbackRegistry.this) && CallbackRegistry.this.a() == 2) {
                    CallbackRegistry.this.ag$a();
                }

                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleDetector detector) {
                Checks.checkNotNullParameter(detector, "detector");
                CallbackRegistry.setCurrentSpan(CallbackRegistry.this, detector.getCurrentSpan());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleDetector detector) {
                Checks.checkNotNullParameter(detector, "detector");
            }

            {
                // Runs once, while the constructor builds the listener.
                CallbackRegistry.this.ah$b(false);
            }
        };
    }
}
