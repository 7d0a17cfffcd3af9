/*
 * Declares a Map with an inverse BiMap view, forcePut, and a Set of values.
 */
package app;

import java.util.Map;
import java.util.Set;

public interface BiMap<K, V> extends Map<K, V> {
    V forcePut(K key, V value);

    BiMap<V, K> inverse();

    Set<V> values();
}
