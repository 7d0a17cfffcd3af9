/*
 * Event carrying a view's text and an event counter, reported under the name topChange with a
 * payload of text, eventCount and the target view tag.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public class TextChangeEvent extends Event<TextChangeEvent> {
    private int eventCount;
    private String text;

    public TextChangeEvent(int surfaceId, int viewTag, String text, int eventCount) {
        super(surfaceId, viewTag);
        this.text = text;
        this.eventCount = eventCount;
    }

    @Override
    public WritableMap getEventData() {
        WritableMap createMap = Arguments.createMap();
        createMap.putString("text", this.text);
        createMap.putInt("eventCount", this.eventCount);
        // target repeats the view tag given to the constructor, so the payload names its source
        // view.
        createMap.putInt("target", getViewTag());
        return createMap;
    }

    @Override
    public String getEventName() {
        return "topChange";
    }
}
