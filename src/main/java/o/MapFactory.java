package o;

import android.util.Pair;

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
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
