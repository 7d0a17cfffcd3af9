/*
 * Provides a live filtered view over a backing collection, plus helpers for exception-tolerant
 * lookups and collection string building. filter wraps a collection in FilteredCollection, whose
 * reads walk the backing collection and test each element against the predicate. Its writes go
 * straight to the backing collection but only accept or touch elements the predicate admits.
 * Nothing is copied, so changes made through the view or the backing collection show in both.
 */
package o;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredCollections {
    public static <E> Collection<E> filter(Collection<E> collection, Predicate<? super E> predicate) {
        // Filtering a view again combines both predicates with and over the same backing
        // collection instead of stacking wrappers.
        if (collection instanceof FilteredCollection) {
            return ((FilteredCollection<E>) collection).filter(predicate);
        }
        return new FilteredCollection<>(Checks.checkNotNull(collection), Checks.checkNotNull(predicate));
    }

    public static boolean contains(Collection<?> collection, Object obj) {
        // Collections that reject a foreign type or null by throwing are treated as not containing
        // the element.
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public static boolean remove(Collection<?> collection, Object obj) {
        try {
            return collection.remove(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public static boolean containsAllImpl(Collection<?> collection, Collection<?> collection2) {
        // Stops at the first missing element; an empty second collection yields true.
        for (Object obj : collection2) {
            if (!collection.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    static String toStringImpl(Collection<?> collection) {
        StringBuilder newStringBuilderForCollection = newStringBuilderForCollection(collection.size());
        newStringBuilderForCollection.append('[');
        boolean z = true;
        for (Object obj : collection) {
            if (!z) {
                newStringBuilderForCollection.append(", ");
            }
            z = false;
            // A collection holding itself prints a marker instead of recursing into its own
            // toString.
            if (obj == collection) {
                newStringBuilderForCollection.append("(this Collection)");
            } else {
                newStringBuilderForCollection.append(obj);
            }
        }
        newStringBuilderForCollection.append(']');
        return newStringBuilderForCollection.toString();
    }

    public static StringBuilder newStringBuilderForCollection(int i) {
        TraceKt.checkNonnegative(i, "size");
        // Capacity is eight chars per element, computed in long so large sizes cannot overflow,
        // and capped at 2^30; size 10 gives 80, size 200,000,000 gives 1,073,741,824.
        return new StringBuilder((int) Math.min(i * 8L, 1073741824L));
    }

    public static class FilteredCollection<E> extends AbstractCollection<E> {
        public final Collection<E> unfiltered;
        public final Predicate<? super E> predicate;

        public FilteredCollection(Collection<E> collection, Predicate<? super E> predicate) {
            this.unfiltered = collection;
            this.predicate = predicate;
        }

        FilteredCollection<E> filter(Predicate<? super E> newPredicate) {
            return new FilteredCollection<>(this.unfiltered, Predicates.and(this.predicate, newPredicate));
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean add(E e) {
            // Elements the predicate rejects are refused before reaching the backing collection.
            Checks.checkArgument(this.predicate.apply(e));
            return this.unfiltered.add(e);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean addAll(Collection<? extends E> collection) {
            // Every element is checked before any is added, so one rejected element leaves the
            // backing collection unchanged.
            for (E e : collection) {
                Checks.checkArgument(this.predicate.apply(e));
            }
            return this.unfiltered.addAll(collection);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public void clear() {
            // Removes only matching elements; those hidden by the predicate stay in the backing
            // collection.
            Iterables.removeIf(this.unfiltered, this.predicate);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean contains(Object obj) {
            // The backing lookup runs first, so the predicate is applied only to objects the
            // backing collection holds.
            return FilteredCollections.contains(this.unfiltered, obj) && this.predicate.apply((E) obj);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean containsAll(Collection<?> collection) {
            return FilteredCollections.containsAllImpl(this, collection);
        }

        @Override // java.util.AbstractCollection
        public boolean isEmpty() {
            return !Iterables.any(this.unfiltered, this.predicate);
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
        public Iterator<E> iterator() {
            return Iterators.filter(this.unfiltered.iterator(), this.predicate);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean remove(Object obj) {
            // Going through contains keeps elements hidden by the predicate from being removed.
            return contains(obj) && this.unfiltered.remove(obj);
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean removeAll(Collection<?> collection) {
            // Non-matching elements are skipped whatever the argument holds; removal relies on the
            // backing iterator supporting remove.
            Iterator<E> it = this.unfiltered.iterator();
            boolean z = false;
            while (it.hasNext()) {
                E next = it.next();
                if (this.predicate.apply(next) && collection.contains(next)) {
                    it.remove();
                    z = true;
                }
            }
            return z;
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public boolean retainAll(Collection<?> collection) {
            Iterator<E> it = this.unfiltered.iterator();
            boolean z = false;
            while (it.hasNext()) {
                E next = it.next();
                // Only matching elements absent from the argument are removed; hidden ones are
                // kept.
                if (this.predicate.apply(next) && !collection.contains(next)) {
                    it.remove();
                    z = true;
                }
            }
            return z;
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public int size() {
            // Recomputed on every call by scanning the whole backing collection, so cost grows
            // with its size.
            Iterator<E> it = this.unfiltered.iterator();
            int i = 0;
            while (it.hasNext()) {
                if (this.predicate.apply(it.next())) {
                    i++;
                }
            }
            return i;
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public Object[] toArray() {
            // Copying the filtered iteration first makes the array length equal the number of
            // matching elements.
            return Lists.newArrayList(iterator()).toArray();
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public <T> T[] toArray(T[] tArr) {
            return (T[]) Lists.newArrayList(iterator()).toArray(tArr);
        }
    }
}
