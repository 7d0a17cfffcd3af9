/*
 * React Native event named topFocus that reports the focused view's tag under the key target;
 * canCoalesce returns false, so queued focus events are kept apart rather than merged.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public class FocusEvent extends Event<FocusEvent> {
    public FocusEvent(int surfaceId, int viewId) {
        super(surfaceId, viewId);
    }

    @Override
    public WritableMap getEventData() {
        WritableMap eventData = Arguments.createMap();
        eventData.putInt("target", this.getViewTag());
        return eventData;
    }

    @Override
    public boolean canCoalesce() {
        return false;
    }

    @Override
    public String getEventName() {
        return "topFocus";
    }
}
