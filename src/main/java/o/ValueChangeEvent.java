/*
 * React Native event carrying a double value and whether the user caused the change. dispatch
 * sends it to JavaScript as "topChange" with a payload holding the target view tag, the value and
 * fromUser.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class ValueChangeEvent extends Event<ValueChangeEvent> {
    private final boolean fromUser;
    private final double value;

    public ValueChangeEvent(int viewID, double value2, boolean fromUser2) {
        super(viewID);
        this.value = value2;
        this.fromUser = fromUser2;
    }

    public double getValue() {
        return this.value;
    }

    public boolean isFromUser() {
        return this.fromUser;
    }

    /**
     * The view tag serves both as the event target passed to receiveEvent and as the "target"
     * entry in the payload.
     */
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), toWritableMap());
    }

    private WritableMap toWritableMap() {
        WritableMap event = Arguments.createMap();
        event.putInt("target", getViewTag());
        event.putDouble("value", getValue());
        event.putBoolean("fromUser", isFromUser());
        return event;
    }

    public String getEventName() {
        return "topChange";
    }
}
