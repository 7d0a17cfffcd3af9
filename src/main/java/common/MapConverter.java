/*
 * A static-only helper. Because a null map becomes a new empty HashMap, callers always get a map
 * they can iterate and add to.
 */
package common;

import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a map from JavaScript into a Java map; a null map gives an empty one.
 */
public final class MapConverter {
    private MapConverter() {
    }

    public static Map<String, Object> toMap(ReadableMap map) {
        return map == null ? new HashMap<>() : map.toHashMap();
    }
}
