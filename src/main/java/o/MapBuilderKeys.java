/*
 * Live key-set view over a Kotlin MapBuilder. Every query, removal, clear and iteration goes
 * straight to the backing builder, so changes show up in both directions. Adding is refused
 * because a key alone has no value to pair with it. Bulk removals first ask the builder to confirm
 * it is still mutable, then use the inherited implementation.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderKeys<E> extends kotlin.collections.AbstractMutableSet<E> implements Set<E> {
    private final MapBuilder<E, ?> backing;

    public MapBuilderKeys(MapBuilder<E, ?> backing) {
        super();
        ParameterChecks.checkNotNull(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(E element) {
        // A key cannot enter the map without a value, so single additions are always rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        ParameterChecks.checkNotNull(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // Raw cast from the builder's internal keys iterator to the public Iterator type. Removing
        // through it changes the backing map.
        return (Iterator) this.backing.keysIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object element) {
        // removeKey returns false when the key was absent.
        return this.backing.removeKey$kotlin_stdlib((E) element);
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        ParameterChecks.checkNotNull(elements, "elements");
        // Checked before any element is examined, so a builder that is no longer mutable fails
        // even when nothing would match.
        this.backing.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        ParameterChecks.checkNotNull(elements, "elements");
        this.backing.checkIsMutable$kotlin_stdlib();
        // Same mutability check as removeAll, done up front so a read-only builder fails even when
        // nothing would be removed.
        return super.retainAll(elements);
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }
}
