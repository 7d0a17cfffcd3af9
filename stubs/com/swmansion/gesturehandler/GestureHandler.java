// Stand-in for React Native Gesture Handler's handler base (com.swmansion.gesturehandler), which is
// published on npm, not on Maven Central: a handler whose events and state changes a listener is told of.
// Members under the names its subclasses in the tree call: Instrument (react to an event),
// a (the state, 0 until the handler begins) and ah$a (begin); for the pinch handler also
// onNavigationEvent (its view), ag$a and values (activate), HaptikSDK$b (end), HaptikSDK$d (fail),
// ah$b (cancel when outside), asInterface and valueOf (its reset hooks) and Instrument(PointF).
package com.swmansion.gesturehandler;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public abstract class GestureHandler<T extends GestureHandler<T>> {
    public static final int STATE_UNDETERMINED = 0;
    public static final int STATE_FAILED = 1;
    public static final int STATE_BEGAN = 2;
    public static final int STATE_ACTIVE = 4;
    public static final int STATE_END = 5;

    private int state = STATE_UNDETERMINED;
    private View view;
    private boolean shouldCancelWhenOutside;

    /** Attaches the handler to the view whose touches it handles, and resets it. */
    public void prepare(View view) {
        this.view = view;
        state = STATE_UNDETERMINED;
        valueOf();
    }

    public final View onNavigationEvent() {
        return view;
    }

    /** Reacts to one event; sourceEvent is the event as the view received it. */
    public void Instrument(MotionEvent event, MotionEvent sourceEvent) {
    }

    public final int a() {
        return state;
    }

    public final void ah$a() {
        if (state == STATE_UNDETERMINED) {
            state = STATE_BEGAN;
        }
    }

    public final void ag$a() {
        values(false);
    }

    /** Activates a handler that has not yet begun or has begun. */
    public void values(boolean force) {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN) {
            state = STATE_ACTIVE;
        }
    }

    public final void HaptikSDK$b() {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN || state == STATE_ACTIVE) {
            state = STATE_END;
        }
    }

    public final void HaptikSDK$d() {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN) {
            state = STATE_FAILED;
        }
    }

    @SuppressWarnings("unchecked")
    public final T ah$b(boolean shouldCancelWhenOutside) {
        this.shouldCancelWhenOutside = shouldCancelWhenOutside;
        return (T) this;
    }

    /** Hook run when the handler is reset. */
    public void valueOf() {
    }

    /** Hook that clears the handler's gesture progress. */
    public void asInterface() {
    }

    /** The point in the coordinates of the handler's view; events come in those already. */
    public PointF Instrument(PointF point) {
        return point;
    }
}
