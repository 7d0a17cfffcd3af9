/*
 * Turns a bridge array into an Object array holding one HashMap per map entry. A null array gives
 * an empty array.
 */
package o;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

import java.util.ArrayList;
import java.util.List;

/** Reads the JS side's plugin list: each entry is a map such as {name, config}. */
public final class PluginParser {
    private PluginParser() {
    }

    public static Object[] parsePlugins(ReadableArray plugins) {
        List<Object> parsed = new ArrayList<>();
        if (plugins == null) {
            return parsed.toArray();
        }
        for (int i = 0; i < plugins.size(); i++) {
            // Entries of any other type are dropped, so indexes can shift: [map, 3, map] gives an
            // array of two maps.
            if (plugins.getType(i) == ReadableType.Map) {
                ReadableMap entry = plugins.getMap(i);
                parsed.add(entry.toHashMap());
            }
        }
        return parsed.toArray();
    }
}
