/*
 * Builds maps from pair arrays: an insertion-ordered map from Android pairs and a HashMap from
 * Kotlin pairs.
 */
package o;

import android.util.Pair;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Makes a map from pairs, keeping their order; a later pair replaces an earlier one's key. */
public final class MapFactory {
    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            // Example: (a,1), (b,2), (a,3) gives {a=3, b=2}, and a keeps the place where it was
            // first put.
            map.put(pair.first, pair.second);
        }
        return map;
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        HashMap<K, V> map = new HashMap<>();
        for (kotlin.Pair<? extends K, ? extends V> pair : pairs) {
            // No order is kept here, and a duplicate key still keeps its last value.
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
