/*
 * Wraps the event list read from the JSON key type. The field and its accessors call it eventObj,
 * and it is null until set or parsed.
 */
package com.app.dream11.model;

import common.JsonField;

public final class DhWrapper {
    @JsonField(value = "type")
    private EventsList eventObj;

    public final EventsList getEventObj() {
        return this.eventObj;
    }

    public final void setEventObj(EventsList eventsList) {
        this.eventObj = eventsList;
    }
}
