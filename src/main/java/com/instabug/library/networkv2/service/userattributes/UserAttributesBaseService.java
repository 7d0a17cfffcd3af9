/*
 * Persists the attribute sync state in one private shared preferences file. The last sync time,
 * ETag and time to live are shared by all users. Each user's attribute set is stored as a JSON
 * string under a key built from the user id. Every call looks the preferences up again through the
 * application context, and writes use apply, so they return before the data reaches disk.
 */
package com.instabug.library.networkv2.service.userattributes;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.model.UserAttributeEntry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stored state of the user attributes sync: last sync time, ETag, time to live and the synced
 * attributes of each user, in the "instabug_user_attributes" preferences.
 */
public class UserAttributesBaseService {

    /**
     * Throws IllegalStateException when there is no application context, so every getter and
     * setter below fails the same way until one exists.
     */
    private SharedPreferences preferences() {
        Context context = Instabug.getApplicationContext();
        if (context == null) {
            throw new IllegalStateException("User attributes need an application context");
        }
        return context.getSharedPreferences("instabug_user_attributes", Context.MODE_PRIVATE);
    }

    public long getLastSyncTime() {
        // Zero until a sync time is first stored.
        return preferences().getLong("last_sync_time", 0L);
    }

    public void setLastSyncTime(long time) {
        preferences().edit().putLong("last_sync_time", time).apply();
    }

    public String getETag() {
        // Null until an ETag is stored; while it is null, UserAttributesService sends no
        // If-None-Match header.
        return preferences().getString("etag", null);
    }

    public void setETag(String eTag) {
        preferences().edit().putString("etag", eTag).apply();
    }

    public long getTtl() {
        return preferences().getLong("ttl", 0L);
    }

    public void setTtl(long ttlMillis) {
        preferences().edit().putLong("ttl", ttlMillis).apply();
    }

    /**
     * Replaces the user's whole stored set, so keys missing from the list are dropped; a repeated
     * key keeps its last value, so a=1 followed by a=2 stores a=2.
     */
    public void saveAttributes(String userId, List<UserAttributeEntry> attributes) {
        JSONObject json = new JSONObject();
        try {
            for (UserAttributeEntry attribute : attributes) {
                json.put(attribute.getKey(), attribute.getValue());
            }
        } catch (JSONException e) {
            // Thrown before edit() is reached, so a rejected entry leaves the earlier stored set
            // untouched.
            throw new IllegalArgumentException(e);
        }
        preferences().edit().putString("attributes_" + userId, json.toString()).apply();
    }

    public List<UserAttributeEntry> getAttributes(String userId) {
        List<UserAttributeEntry> attributes = new ArrayList<>();
        // Null means nothing was ever saved for this user, and the list comes back empty.
        String stored = preferences().getString("attributes_" + userId, null);
        if (stored != null) {
            try {
                JSONObject json = new JSONObject(stored);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Every entry read back is marked synced, whatever it was when saved, and
                    // values are read with getString; if parsing fails part way, the entries added
                    // so far stay in the list.
                    attributes.add(new UserAttributeEntry.Builder(key, json.getString(key)).setSynced(true).build());
                }
            } catch (JSONException ignored) {
                // unreadable: nothing stored
            }
        }
        return attributes;
    }
}
