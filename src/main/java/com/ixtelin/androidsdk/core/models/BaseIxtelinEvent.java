/*
 * Carries one SDK event: a type string that decides routing, a name, and a JSON payload that is
 * never null.
 */
package com.ixtelin.androidsdk.core.models;

import org.json.JSONObject;

/** One SDK event: its type (such as "app_events"), its name and its data. */
public class BaseIxtelinEvent {
    private final String eventType;
    private final String eventName;
    private final JSONObject data;

    public BaseIxtelinEvent(String eventType, String eventName, JSONObject data) {
        this.eventType = eventType;
        this.eventName = eventName;
        // A null payload becomes an empty object; a given object is kept as is, so later changes
        // to it show through.
        this.data = data == null ? new JSONObject() : data;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getJSONData() {
        return data;
    }
}
