/*
 * Two static shortcuts to React Native's MapBuilder: builder starts an empty builder, and mapOf
 * makes a one-entry map.
 */
package o;

import java.util.Map;

/** Builds the small constant maps that React view managers export, with React's own builder. */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static <K, V> com.facebook.react.common.MapBuilder.Builder<K, V> builder() {
        return com.facebook.react.common.MapBuilder.builder();
    }

    public static <K, V> Map<K, V> mapOf(K key, V value) {
        return com.facebook.react.common.MapBuilder.of(key, value);
    }
}
