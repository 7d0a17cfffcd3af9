// Stand-in for React Native Gesture Handler's handler base (com.swmansion.gesturehandler), which is
// published on npm, not on Maven Central: a handler whose events and state changes a listener is told of.
// Members under the names its subclasses in the tree call: Instrument (react to an event),
// a (the state, 0 until the handler begins) and ah$a (begin).
package com.swmansion.gesturehandler;

import android.view.MotionEvent;

public abstract class GestureHandler<T extends GestureHandler<T>> {
    public static final int STATE_UNDETERMINED = 0;
    public static final int STATE_BEGAN = 1;

    private int state = STATE_UNDETERMINED;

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
}
