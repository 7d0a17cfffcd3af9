/*
 * Callback contract for gesture handler events: a motion event delivered to a handler, a handler
 * reset, and a move from oldState to newState.
 */
package common;

import android.view.MotionEvent;

import com.swmansion.gesturehandler.GestureHandler;

public interface GestureHandlerListener {
    <T extends GestureHandler<T>> void handleEvent(T handler, MotionEvent motionEvent);

    <T extends GestureHandler<T>> void reset(T handler);

    <T extends GestureHandler<T>> void updateHandler(T handler, int newState, int oldState);
}
