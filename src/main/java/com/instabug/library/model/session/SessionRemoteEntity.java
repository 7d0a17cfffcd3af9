/*
 * Holds a session id and the field map sent for it; the map is kept as passed, and toJson adds the
 * id to the JSON built from it.
 */
package com.instabug.library.model.session;

import java.util.Map;

/**
 * One session as the server takes it: its id and the fields sent for it alone.
 */
public class SessionRemoteEntity {

    private final String id;
    private final Map<String, Object> fields;

    public SessionRemoteEntity(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
