/*
 * Forwards every Map operation to delegate(), which is called again on each operation. A subclass
 * may therefore return a different map over time, and each call sees the current one. keySet,
 * values and entrySet are the delegate's own views, so removals made through them change the
 * delegate.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A Map that hands every call on to the map that delegate() returns.
 */
public abstract class DelegatingMap<K, V> implements Map<K, V> {
    protected abstract Map<K, V> delegate();

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate().containsValue(value);
    }

    @Override
    public V get(Object key) {
        return delegate().get(key);
    }

    @Override
    public V put(K key, V value) {
        return delegate().put(key, value);
    }

    @Override
    public V remove(Object key) {
        return delegate().remove(key);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        delegate().putAll(map);
    }

    @Override
    public void clear() {
        delegate().clear();
    }

    @Override
    public Set<K> keySet() {
        return delegate().keySet();
    }

    @Override
    public Collection<V> values() {
        return delegate().values();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegate().entrySet();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both come from the delegate. A DelegatingMap therefore equals any
        // map with the same entries, which keeps the Map rule that equal maps hash alike.
        return obj == this || delegate().equals(obj);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @Override
    public String toString() {
        return delegate().toString();
    }
}
