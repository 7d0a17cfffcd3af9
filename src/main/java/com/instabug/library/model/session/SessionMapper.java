/*
 * Converts sessions along the upload path: a CoreSession becomes a SessionRemoteEntity by
 * reflecting over its persisted fields, entities are grouped into a SessionsBatchDTO, the batch
 * becomes JSON, and the JSON becomes a POST request to the sessions endpoint. A separate method
 * turns a SessionLocalEntity into ContentValues for the database. All methods are static and keep
 * no state.
 */
package com.instabug.library.model.session;

import android.content.ContentValues;

import com.instabug.library.FieldReflection;
import com.instabug.library.internal.data.Persisted;
import com.instabug.library.internal.data.SerializedField;
import com.instabug.library.networkv2.request.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps sessions between their stored, in-memory and server forms.
 */
public final class SessionMapper {

    private SessionMapper() {
    }

    /**
     * Every persisted, non-null field of the session, under the key its users-page mode picks.
     */
    public static SessionRemoteEntity toRemoteEntity(CoreSession session) {
        Map<String, Object> fields = new HashMap<>();
        // getDeclaredFields includes private fields but not inherited ones; field order does not
        // matter because the values land in a HashMap.
        for (Field field : session.getClass().getDeclaredFields()) {
            if (field.getAnnotation(Persisted.class) == null) {
                continue;
            }
            Object value = FieldReflection.getValue(field, session);
            if (value != null) {
                SerializedField key = field.getAnnotation(SerializedField.class);
                // If there is no @SerializedField, the Java field name is used; otherwise the long
                // name is used when the users page is enabled or no alternate is set, and the
                // alternate in every other case, so appVersion becomes "app_version" or "av".
                String name = key == null ? field.getName()
                        : session.isUsersPageEnabled() || key.alternate().isEmpty() ? key.name() : key.alternate();
                fields.put(name, value);
            }
        }
        return toRemoteEntity(session.getId(), fields);
    }

    public static SessionRemoteEntity toRemoteEntity(String id, Map fields) {
        return new SessionRemoteEntity(id, fields);
    }

    public static SessionsBatchDTO toDTO(SessionRemoteEntity remoteEntity) {
        // A single session is sent as a batch of one with empty common fields.
        return toDTO(Collections.emptyMap(), Collections.singletonList(remoteEntity));
    }

    public static SessionsBatchDTO toDTO(Map commonFields, List remoteEntities) {
        // The list is copied, so later changes to the caller's list do not change the batch.
        return new SessionsBatchDTO(commonFields, new ArrayList<SessionRemoteEntity>(remoteEntities));
    }

    /**
     * {"production_usage": ..., "common": {...}, "sessions": [{"id": ..., own fields}, ...]}.
     */
    public static JSONObject toJson(SessionsBatchDTO batch) {
        try {
            JSONObject json = new JSONObject();
            // Reads the batch's flag, which stays false unless setProductionUsage was called; the
            // toDTO methods here never call it.
            json.put("production_usage", batch.isProductionUsage());
            json.put("common", new JSONObject(batch.getCommonFields()));
            JSONArray sessions = new JSONArray();
            for (SessionRemoteEntity entity : batch.getSessions()) {
                JSONObject session = new JSONObject(entity.getFields());
                // Put after the fields, so it replaces any field that is itself named id.
                session.put("id", entity.getId());
                sessions.put(session);
            }
            json.put("sessions", sessions);
            return json;
        } catch (JSONException e) {
            // Turns the checked JSONException into an unchecked one, so callers need not declare
            // it.
            throw new IllegalArgumentException(e);
        }
    }

    public static Request toRequest(JSONObject json) {
        return new Request.Builder()
                .url("/sessions")
                .method("POST")
                .body(json.toString())
                .build();
    }

    public static ContentValues toContentValues(SessionLocalEntity entity) {
        ContentValues values = new ContentValues();
        values.put("session_id", entity.getId());
        values.put("uuid", entity.getUuid());
        values.put("started_at", entity.getStartedAt());
        values.put("duration", entity.getDuration());
        return values;
    }
}
