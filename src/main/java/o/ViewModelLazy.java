/*
 * Creates maps backed by ConcurrentHashMap with the given initial capacity.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewModelLazy
{
    public static final <K, V> Map<K, V> newMap(final int n) {
        return (Map<K, V>)new ConcurrentHashMap(n);
    }
}
