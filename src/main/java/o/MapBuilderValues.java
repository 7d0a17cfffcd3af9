/*
 * Live values view over a Kotlin MapBuilder. Queries, removals, clear and iteration all act on the
 * backing builder. A value alone cannot create an entry, so adding is refused. Removing a value
 * deletes a whole key/value pair. Bulk removals check that the builder is still mutable and then
 * use the inherited implementation.
 */
package o;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderValues<V> extends kotlin.collections.AbstractMutableCollection<V> implements Collection<V> {
    private final MapBuilder<?, V> backing;

    public MapBuilderValues(MapBuilder<?, V> backing) {
        super();
        ParameterChecks.checkNotNull(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(V element) {
        // A value has no key to be stored under, so additions are always rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends V> elements) {
        ParameterChecks.checkNotNull(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsValue(element);
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator<V> iterator() {
        // Raw cast from the builder's internal values iterator. Removing through it deletes the
        // matching entry from the map.
        return (Iterator) this.backing.valuesIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object element) {
        // Deletes the first entry whose value matches and returns false if there is none. With
        // duplicate values, only one pair is removed per call.
        return this.backing.removeValue$kotlin_stdlib((V) element);
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        ParameterChecks.checkNotNull(elements, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        // Fails up front on a builder that is no longer mutable, before any element is compared.
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        ParameterChecks.checkNotNull(elements, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }
}
