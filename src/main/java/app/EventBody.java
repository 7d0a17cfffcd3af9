/*
 * Event payload with a name and a property map. The annotations name the keys "eventName" and
 * "props" for serialization.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class EventBody {
    @JsonName(value = "eventName")
    private final String eventName;
    @JsonName(value = "props")
    private Map<String, ? extends Object> params;

    public EventBody(String eventName, Map<String, ? extends Object> params) {
        Checks.checkParameter(eventName, "eventName");
        Checks.checkParameter(params, "params");
        this.eventName = eventName;
        this.params = params;
    }

    /**
     * Defaulting constructor: mask bit 1 replaces the name with an empty string and bit 2 replaces
     * the map with a new empty HashMap. With mask 3, both values are defaulted.
     */
    public EventBody(String eventName, Map map, int mask) {
        this((mask & 1) != 0 ? "" : eventName, (mask & 2) != 0 ? new HashMap() : map);
    }

    public EventBody() {
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EventBody)) {
            return false;
        }
        EventBody other = (EventBody) object;
        if (!Checks.areEqual(this.eventName, other.eventName)) {
            return false;
        }
        if (!Checks.areEqual(this.params, other.params)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null because of the constructor checks, so neither hash call needs a
        // null guard.
        int eventNameHash = this.eventName.hashCode();
        int n = this.params.hashCode();
        return eventNameHash * 31 + n;
    }

    @Override
    public String toString() {
        String string = this.eventName;
        Map<String, ? extends Object> map = this.params;
        return "EventBody(eventName=" + string + ", params=" + map + ')';
    }
}
