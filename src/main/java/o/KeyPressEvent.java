/*
 * React Native event named topKeyPress carrying the pressed key as a string under key; coalescing
 * is off, so each key press in a burst is kept rather than merged.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public class KeyPressEvent extends Event<KeyPressEvent> {
    private String key;

    /**
     * Older form without a surface; passes -1 as the surface id.
     */
    @Deprecated
    KeyPressEvent(int viewId, String key) {
        this(-1, viewId, key);
    }

    KeyPressEvent(int surfaceId, int viewId, String key) {
        super(surfaceId, viewId);
        this.key = key;
    }

    @Override
    public WritableMap getEventData() {
        WritableMap eventData = Arguments.createMap();
        eventData.putString("key", this.key);
        return eventData;
    }

    @Override
    public boolean canCoalesce() {
        return false;
    }

    @Override
    public String getEventName() {
        return "topKeyPress";
    }
}
