/*
 * Parses the web view's JSON string at construction; malformed input throws JSONException from the
 * constructor.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One log event that a web view hands to the native side, as the JSON object it sent.
 */
public class getMatrix extends JSONObject {
    public getMatrix(String json) throws JSONException {
        super(json);
    }
}
