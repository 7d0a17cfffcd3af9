/*
 * Builds an insertion-ordered LinkedHashMap from varargs read in pairs.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a map from alternating keys and values, in order.
 */
public final class KeyValueMaps {
    private KeyValueMaps() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> of(Object... keysAndValues) {
        Map<K, V> map = new LinkedHashMap<>();
        // The i + 1 < length test skips a trailing unpaired key: (k1, v1, k2) gives just {k1=v1};
        // a repeated key keeps its first position but takes the later value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }
}
