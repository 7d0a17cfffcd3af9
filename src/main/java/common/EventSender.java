/*
 * Forwards an event to an EventSink, first dropping the tracker list when the defaults mask asks
 * for it.
 */
package common;

import com.app.dream11.integration.EventTracker;

import java.util.List;
import java.util.Map;

/**
 * Sends an event to a sink; bit 4 of defaults leaves the trackers to the sink's default.
 */
public final class EventSender {
    private EventSender() {
    }

    public static void sendEvent(EventSink sink, String eventName, Map<String, Object> properties, List<EventTracker> trackers, int defaults) {
        // A defaults value of 4 or 6 sends null trackers; 0 or 2 keeps the list.
        if ((defaults & 4) != 0) {
            trackers = null;
        }
        sink.send(eventName, properties, trackers);
    }
}
