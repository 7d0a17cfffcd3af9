/*
 * Describes a disconnect event tied to a screen name. It turns the event into a property map
 * holding a fixed event name and the screen's value, and gives it equality and hashing based only
 * on that screen name.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class SendbirdDisconnectedEvent implements TrackedEvent {
    private final ScreenName screenName;

    /**
     * screenName is checked non-null here, which lets toMap and hashCode use it without their own
     * null guards.
     */
    public SendbirdDisconnectedEvent(ScreenName screenName) {
        ParameterChecks.checkNotNullParameter(screenName, "_screenName");
        this.screenName = screenName;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "SendbirdDisconnected");
        map.put("ScreenName", this.screenName.getValue());
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendbirdDisconnectedEvent)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.screenName, ((SendbirdDisconnectedEvent) obj).screenName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares nothing but screenName.
        return this.screenName.hashCode();
    }

    @Override
    public String toString() {
        return "SendbirdDisconnected(_screenName=" + this.screenName + ')';
    }
}
