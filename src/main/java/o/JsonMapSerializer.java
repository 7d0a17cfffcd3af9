/*
 * Converts between a string-keyed map and JSON text using org.json, turning nested JSON objects
 * and arrays into nested Maps and Lists on the way back. Both directions swallow errors and return
 * null instead of throwing.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapSerializer implements MapSerializer {
    @Override
    public String serialize(Map<String, Object> v) {
        try {
            return new JSONObject(v).toString();
        } catch (Exception e) {
            // Any failure while building or printing the JSON yields null, so callers must check
            // for it.
            return null;
        }
    }

    @Override
    public Map<String, Object> deserialize(String v) {
        Map<String, Object> map = null;
        try {
            map = toMap(new JSONObject(v));
        } catch (Exception e) {

        }
        // Stays null when parsing throws, for example on text that is not a JSON object.
        return map;
    }


    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map map = new HashMap();

        // The JSONObject.NULL sentinel maps to an empty map rather than being walked.
        return object == JSONObject.NULL ? map:parseObject(object);
    }

    public static Map<String, Object> parseObject(JSONObject object) throws JSONException {

        Map map = new HashMap();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            // Recursion replaces each nested array or object, so {"a":[{"b":1}]} comes back as a
            // map holding a list holding a map.
            if (value instanceof JSONArray) {
                value = parseArray((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = parseObject((JSONObject) value);
            }

            map.put(key, value);
        }
        return map;
    }

    public static List<Object> parseArray(JSONArray array) throws JSONException {

        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = parseArray((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = parseObject((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }
}
