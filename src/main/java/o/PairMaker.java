/*
 * A static wrapper around android.util.Pair's constructor; it builds the platform pair type, not
 * Kotlin's.
 */
package o;

import android.util.Pair;

/** Makes key-value pairs for the maps that React managers export. */
public final class PairMaker {
    private PairMaker() {
    }

    public static <K, V> Pair<K, V> pair(K key, V value) {
        return new Pair<>(key, value);
    }
}
