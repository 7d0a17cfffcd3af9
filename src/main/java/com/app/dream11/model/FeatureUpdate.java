/*
 * A base update whose only field, its EventType, is fixed at construction; the getter is final, so
 * subclasses cannot change what it reports.
 */
package com.app.dream11.model;

import com.app.dream11.core.event.EventType;

/**
 * An update one feature posts to its subscribers, tagged with the event it announces.
 * Subclasses carry the event's own data.
 */
public class FeatureUpdate {
    private final EventType eventType;

    public FeatureUpdate(EventType eventType) {
        this.eventType = eventType;
    }

    public final EventType getEventType() {
        return eventType;
    }
}
