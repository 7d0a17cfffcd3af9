/*
 * Stores values in a two-level map, first by Descriptor and then by Key, where the Key's type
 * parameter fixes the type of its value. put creates the inner map for a descriptor on first use,
 * and get returns null when either level is missing. getOrPut combines the two, calling its
 * supplier only when nothing is stored. Both levels come from ViewModelLazy.newMap.
 */
package o;

import java.util.Map;

public final class ViewModelKt
{
    private final Map<Descriptor, Map<Key<Object>, Object>> store;
    
    public ViewModelKt () {
        this.store = ViewModelLazy.newMap(1);
    }
    
    public final <T> void put(final Descriptor descriptor, final Key<T> key, final T value) {
        ParameterChecks.checkNotNull(descriptor, "descriptor");
        ParameterChecks.checkNotNull(key, "key");
        ParameterChecks.checkNotNull(value, "value");
        final Map<Descriptor, Map<Key<Object>, Object>> store = this.store;
        Map<Key<Object>, Object> newMap;
        // The lookup and the insertion are separate calls rather than one atomic step on the map.
        if ((newMap = store.get(descriptor)) == null) {
            newMap = ViewModelLazy.newMap(1);
            store.put(descriptor, newMap);
        }
        ((Map) newMap).put(key, value);
    }
    
    public final <T> T getOrPut(final Descriptor descriptor, final Key<T> key, final NoArgFunction<? extends T> defaultValue) {
        ParameterChecks.checkNotNull(descriptor, "descriptor");
        ParameterChecks.checkNotNull(key, "key");
        ParameterChecks.checkNotNull(defaultValue, "defaultValue");
        final T value = this.get(descriptor, key);
        // A null from get means absent, because put rejects null values; in that case the default
        // is computed and stored.
        if (value == null) {
            final T value2 = defaultValue.invoke();
            this.put(descriptor, key, value2);
            return value2;
        }
        return value;
    }
    
    public final <T> T get(final Descriptor descriptor, final Key<T> key) {
        ParameterChecks.checkNotNull(descriptor, "descriptor");
        ParameterChecks.checkNotNull(key, "key");
        final Map<Key<Object>, Object> map = this.store.get(descriptor);
        Object o;
        if (map == null) {
            o = null;
        }
        else {
            o = map.get(key);
        }
        if (o != null) {
            return (T)o;
        }
        return null;
    }
    
    /**
     * Key declares no equals, so lookups match by identity: only the same Key instance finds a
     * stored value.
     */
    public static final class Key<T>
    {
    }
}
