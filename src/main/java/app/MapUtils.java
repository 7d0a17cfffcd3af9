/*
 * Converts between maps and lists of Kotlin pairs through kotlin-stdlib.
 */
package app;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map helpers: a map's entries as key-value pairs, and pairs back into an ordered map. */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> List<Pair<K, V>> toPairList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        // When a key appears more than once among the pairs, it keeps its last value.
        return MapsKt.toMap(pairs);
    }
}
