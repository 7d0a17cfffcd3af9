/*
 * Pairs an event name with its data map. The map is kept as given, so AdEventParser fills it after
 * construction through getEventData.
 */
package o;

import java.util.Map;

/** An ad event as it is sent on to the player's listeners: its name and data. */
public final class AdEventInfo {
    private final String eventName;
    private final Map<String, Object> eventData;

    public AdEventInfo(String eventName, Map<String, Object> eventData) {
        this.eventName = eventName;
        this.eventData = eventData;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }
}
