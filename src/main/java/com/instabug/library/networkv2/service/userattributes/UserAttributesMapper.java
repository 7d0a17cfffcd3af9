/*
 * Turns a user attributes response body into a UserAttributes holding a time to live and an
 * attribute map, and turns such a map into a list of synced entries.
 */
package com.instabug.library.networkv2.service.userattributes;

import com.instabug.library.model.UserAttributeEntry;
import com.instabug.library.model.UserAttributes;
import com.instabug.library.networkv2.RequestResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads the attributes answer: {"ttl": seconds, "attributes": {"key": "value", ...}}.
 */
final class UserAttributesMapper {

    private UserAttributesMapper() {
    }

    static String extractBody(RequestResponse response) {
        return response.getResponseBody();
    }

    static UserAttributes parse(String body) throws JSONException {
        // A null body is reported as a JSONException, the same as unparsable text, so callers
        // handle a single exception type.
        if (body == null) {
            throw new JSONException("Empty user attributes answer");
        }
        JSONObject json = new JSONObject(body);
        // Stays null when the answer has no attributes object, or has one of another type; an
        // empty object gives an empty map instead.
        HashMap<String, String> map = null;
        JSONObject attributes = json.optJSONObject("attributes");
        if (attributes != null) {
            map = new HashMap<>();
            Iterator<String> keys = attributes.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString turns non-string values into text, so an age of 30 maps to the string
                // "30".
                map.put(key, attributes.getString(key));
            }
        }
        // A missing or non-numeric ttl becomes 0.
        return new UserAttributes(json.optLong("ttl", 0L), map);
    }

    /**
     * One entry per attribute, each synced.
     */
    static List<UserAttributeEntry> toAttributesList(HashMap<String, String> map) {
        List<UserAttributeEntry> entries = new ArrayList<>();
        // Entries follow the HashMap's iteration order, not the order of the answer.
        for (Map.Entry<String, String> attribute : map.entrySet()) {
            entries.add(new UserAttributeEntry.Builder(attribute.getKey(), attribute.getValue()).setSynced(true).build());
        }
        return entries;
    }
}
