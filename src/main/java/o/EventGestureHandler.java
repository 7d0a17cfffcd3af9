/*
 * Handles a gesture event by rejecting null event arguments, then calling ah$a only when a()
 * returns zero.
 */
package o;

import android.view.MotionEvent;

import com.swmansion.gesturehandler.GestureHandler;

public final class EventGestureHandler extends GestureHandler<EventGestureHandler> {
    @Override // com.swmansion.gesturehandler.GestureHandler
    public void Instrument(MotionEvent event, MotionEvent sourceEvent) {
        ParameterChecks.checkNotNull(event, "event");
        ParameterChecks.checkNotNull(sourceEvent, "sourceEvent");
        if (a() == 0) {
            ah$a();
        }
    }
}
