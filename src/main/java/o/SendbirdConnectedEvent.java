/*
 * An analytics event for a Sendbird connection, tied to the screen it happened on. toMap builds a
 * new map holding a fixed event name and the screen's value, while equality, hashing and toString
 * depend only on screenName.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class SendbirdConnectedEvent implements TrackableEvent {
    private final ScreenName screenName;

    public SendbirdConnectedEvent(ScreenName _screenName) {
        // toMap and hashCode both dereference screenName, so it goes through
        // Checks.checkParameterNotNull here once.
        Checks.checkParameterNotNull((Object) _screenName, "_screenName");
        this.screenName = _screenName;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = (Map) new HashMap();
        map.put("eventName", "SendbirdConnected");
        map.put("ScreenName", this.screenName.getValue());
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendbirdConnectedEvent)) {
            return false;
        }
        if (Checks.areEqual((Object) this.screenName, (Object) ((SendbirdConnectedEvent) obj).screenName)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.screenName.hashCode();
    }

    @Override
    public String toString() {
        return "SendbirdConnected(_screenName=" + this.screenName + ')';
    }
}
