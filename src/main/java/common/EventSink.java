/*
 * One abstract method, so a lambda can serve; EventSender is one caller and may pass null
 * trackers.
 */
package common;

import com.app.dream11.integration.EventTracker;

import java.util.List;
import java.util.Map;

/**
 * Takes a named event with its properties for the given trackers; null trackers mean the default one.
 */
public interface EventSink {
    void send(String eventName, Map<String, Object> properties, List<EventTracker> trackers);
}
