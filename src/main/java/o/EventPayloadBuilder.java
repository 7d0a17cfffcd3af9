/*
 * Holds one event name and makes a fresh VideoEvent under it on each build call, adding the given
 * data as its properties.
 */
package o;

import java.util.Map;

/**
 * Builds a named player event from its data.
 */
public final class EventPayloadBuilder {
    private final String eventName;

    public EventPayloadBuilder(String eventName) {
        this.eventName = eventName;
    }

    public VideoEvent build(Map<String, ?> eventData) {
        return new VideoEvent(eventName).addProperties(eventData);
    }
}
