/*
 * Passes the four atomic ConcurrentMap operations straight to the map a subclass returns from
 * delegate(), and leaves the plain Map methods to DelegatingMap.
 */
package o;

import java.util.concurrent.ConcurrentMap;

public abstract class ForwardingConcurrentMap<K, V> extends DelegatingMap<K, V> implements ConcurrentMap<K, V> {

    @Override
    protected abstract ConcurrentMap<K, V> delegate();

    /**
     * delegate() is called on each operation, so atomicity comes entirely from the returned map.
     */
    @Override // java.util.concurrent.ConcurrentMap
    public V putIfAbsent(K k, V v) {
        return delegate().putIfAbsent(k, v);
    }

    @Override // java.util.concurrent.ConcurrentMap
    public boolean remove(Object obj, Object obj2) {
        return delegate().remove(obj, obj2);
    }

    @Override // java.util.concurrent.ConcurrentMap
    public V replace(K k, V v) {
        return delegate().replace(k, v);
    }

    @Override // java.util.concurrent.ConcurrentMap
    public boolean replace(K k, V v, V v2) {
        return delegate().replace(k, v, v2);
    }
}
