/*
 * Builds the React Native event that reports a view's new content size. getEventData nests the
 * width and height under "contentSize" next to the view tag as "target", and the event is sent
 * under the name "topContentSizeChange".
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public class ContentSizeChangeEvent extends Event<ContentSizeChangeEvent> {
    private float height;
    private float width;

    /**
     * The two ints go unchanged to the Event superclass; f becomes the width and f2 the height.
     */
    public ContentSizeChangeEvent(int i, int i2, float f, float f2) {
        super(i, i2);
        this.width = f;
        this.height = f2;
    }

    @Override
    public WritableMap getEventData() {
        WritableMap createMap = Arguments.createMap();
        WritableMap createMap2 = Arguments.createMap();
        // Both floats are widened to doubles for the map.
        createMap2.putDouble("width", this.width);
        createMap2.putDouble("height", this.height);
        createMap.putMap("contentSize", createMap2);
        createMap.putInt("target", getViewTag());
        return createMap;
    }

    @Override
    public String getEventName() {
        return "topContentSizeChange";
    }
}
