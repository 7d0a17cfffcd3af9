/*
 * Converts Java maps for the React bridge, either into a native map or into a map with string
 * keys.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns Java maps into React's native maps.
 */
public final class MapConverter {
    private MapConverter() {
    }

    public static WritableNativeMap toWritableMap(HashMap<String, Serializable> map) {
        // Copied into a HashMap<String, Object> first because makeNativeMap takes Object values;
        // the input map isn't changed.
        return Arguments.makeNativeMap(new HashMap<String, Object>(map));
    }

    public static Map<String, Object> convert(Map<?, ?> map) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // String.valueOf turns a null key into "null", and keys with the same text collide,
            // the later entry winning.
            result.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        return result;
    }
}
