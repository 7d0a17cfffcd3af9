/*
 * Static wrappers over Nimbus JOSE's JSONObjectUtils that read a typed member from a json-smart
 * JSONObject, each forwarding the object and key unchanged and letting ParseException propagate.
 */
package o;

import com.nimbusds.jose.util.JSONObjectUtils;

import java.net.URI;
import java.text.ParseException;
import java.util.List;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

/**
 * Typed reads of JSON object members; a member of the wrong type ends in ParseException. Hands on
 * to the JOSE library's JSON utilities.
 */
public final class JsonParams {
    private JsonParams() {
    }

    public static String getString(JSONObject json, String key) throws ParseException {
        return JSONObjectUtils.getString(json, key);
    }

    /**
     * Returns the List from getStringList; missing-key and element-type handling are the
     * library's.
     */
    public static List<String> getStringArray(JSONObject json, String key) throws ParseException {
        return JSONObjectUtils.getStringList(json, key);
    }

    public static URI getURI(JSONObject json, String key) throws ParseException {
        return JSONObjectUtils.getURI(json, key);
    }

    public static JSONArray getJSONArray(JSONObject json, String key) throws ParseException {
        return JSONObjectUtils.getJSONArray(json, key);
    }
}
