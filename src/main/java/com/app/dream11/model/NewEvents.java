/*
 * A builder-style event: the name and category are fixed at construction, and properties are added
 * by chained addProperty calls into an insertion-ordered map.
 */
package com.app.dream11.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event: a name, a category and its properties in the order they were added.
 */
public class NewEvents {
    private final String eventName;
    private final EventCategory category;
    /**
     * LinkedHashMap keeps the order in which keys were first added, and a replaced value keeps its
     * key's first place.
     */
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public NewEvents(String eventName) {
        this(eventName, EventCategory.$UNKNOWN);
    }

    public NewEvents(String eventName, EventCategory category) {
        this.eventName = eventName;
        this.category = category;
    }

    /**
     * A later value for the same key replaces the earlier one.
     */
    public NewEvents addProperty(String key, Object value) {
        properties.put(key, value);
        // Returns this, so calls can be chained.
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public EventCategory getCategory() {
        return category;
    }

    public Map<String, Object> getProperties() {
        // Returns the live map, not a copy.
        return properties;
    }
}
