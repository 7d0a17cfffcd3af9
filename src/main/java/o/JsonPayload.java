/*
 * Thin wrapper around an org.json JSONObject: fromJson and toJson pass the same object in and out
 * without copying, and toString prints its JSON text.
 */
package o;

import org.json.JSONObject;

/**
 * A JSON object that a FileStore writes and reads back.
 */
public class JsonPayload {
    private final JSONObject json;

    public JsonPayload(JSONObject json) {
        this.json = json;
    }

    public static JsonPayload fromJson(JSONObject json) {
        return new JsonPayload(json);
    }

    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
