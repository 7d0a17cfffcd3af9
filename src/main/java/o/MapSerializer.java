/*
 * Converts a string-keyed map into a single string and parses such a string back.
 */
package o;

import java.util.Map;

/**
 * Turns a string-keyed map into text and back.
 */
public interface MapSerializer {
    String serialize(Map<String, Object> v);

    Map<String, Object> deserialize(String v);
}
