/*
 * Turns an object-valued header map into a new map of strings.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/** Turns the JS side's header map into string headers; a null value is left out. */
public final class HeadersParser {
    private HeadersParser() {
    }

    public static HashMap<String, String> parseHeaders(Map<String, Object> headers) {
        HashMap<String, String> parsed = new HashMap<>();
        // A null map throws NullPointerException here, as entrySet is called on it.
        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            if (entry.getValue() != null) {
                // Each value becomes its String.valueOf text: {"a": 1, "b": null} gives {"a":
                // "1"}.
                parsed.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return parsed;
    }
}
