/*
 * Static helpers over Iterable that mostly delegate to Guava's Iterators, with shortcuts when the
 * argument is a List, a RandomAccess list or a Collection. On random-access lists, removeIf
 * compacts kept elements with set and truncates the tail. If the list refuses set, it switches to
 * index-based removal through removeFromRange. The filter, transform and skip methods return lazy
 * views that build a fresh iterator from the source on every iteration, so they reflect later
 * changes to it.
 */
package o;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public final class IterableUtils {
    public static <T> boolean removeIf(Iterable<T> iterable, Predicate<? super T> predicate) {
        if (iterable instanceof RandomAccess && iterable instanceof List) {
            // Index-based compaction avoids one remove call per match on array-backed lists; every
            // other iterable goes through Iterators.removeIf.
            return IterableUtils.removeIfFromRandomAccess((List)iterable, Preconditions.checkNotNull(predicate));
        }
        return Iterators.removeIf(iterable.iterator(), predicate);
    }

    // Compacts the kept elements to the front in place, then clears the tail.
    private static <T> boolean removeIfFromRandomAccess(List<T> list, Predicate<? super T> predicate) {
        // `from` scans every element and `to` is the next slot for a kept one. For [a, X, b] with
        // X matching: a stays at 0 (to = 1), X is skipped, b is set at 1 (to = 2), then [2, 3) is
        // cleared, giving [a, b], and the method returns true because 3 != 2.
        int from = 0;
        int to = 0;
        for (; from < list.size(); ++from) {
            T element = list.get(from);
            if (predicate.apply(element)) continue;
            // A write happens only once a gap exists, so a list where nothing matches is never
            // modified.
            if (from > to) {
                try {
                    list.set(to, element);
                }
                catch (UnsupportedOperationException e) {
                    // At this point indices below `to` hold kept elements, `to`..`from`-1 hold
                    // matched or already-copied entries, and `from` holds the element just kept,
                    // so the fallback removes by index instead.
                    IterableUtils.removeFromRange(list, predicate, to, from);
                    return true;
                }
                catch (IllegalArgumentException e) {
                    IterableUtils.removeFromRange(list, predicate, to, from);
                    return true;
                }
            }
            ++to;
        }
        list.subList(to, list.size()).clear();
        // The result is true only if at least one element was dropped.
        return from != to;
    }

    private static <T> void removeFromRange(List<T> list, Predicate<? super T> predicate, int start, int end) {
        // Only indices after `end` are tested, matching ones are removed from the back, and lower
        // indices stay valid; index `end` itself holds a kept element and is not tested.
        for (int i = list.size() - 1; i > end; --i) {
            if (!predicate.apply(list.get(i))) continue;
            list.remove(i);
        }
        // Every slot in [start, end) is dropped unconditionally, highest first, because each is
        // either a match or a duplicate of an element copied forward.
        while (--end >= start) {
            list.remove(end);
        }
    }

    public static String toString(Iterable<?> iterable) {
        return Iterators.toString(iterable.iterator());
    }

    public static <T> T getOnlyElement(Iterable<T> iterable) {
        return Iterators.getOnlyElement(iterable.iterator());
    }

    public static <T> T[] toArray(Iterable<? extends T> iterable, T[] array) {
        return IterableUtils.asCollection(iterable).toArray(array);
    }

    public static Object[] toArray(Iterable<?> iterable) {
        return IterableUtils.asCollection(iterable).toArray();
    }

    private static <E> Collection<E> asCollection(Iterable<E> iterable) {
        // A non-collection is first copied into an ArrayList so toArray can size its result.
        return iterable instanceof Collection ? (Collection)iterable : Lists.newArrayList(iterable.iterator());
    }

    public static <T> boolean addAll(Collection<T> collection, Iterable<? extends T> iterable) {
        if (iterable instanceof Collection) {
            Collection elements = (Collection)iterable;
            // Collections go straight to addAll, which lets the target handle bulk insertion.
            return collection.addAll(elements);
        }
        return Iterators.addAll(collection, Preconditions.checkNotNull(iterable).iterator());
    }

    public static <T> Iterable<T> concat(Iterable<? extends T> iterable, Iterable<? extends T> iterable2) {
        return FluentIterable.concat(iterable, iterable2);
    }

    public static <T> Iterable<T> filter(final Iterable<T> iterable, final Predicate<? super T> predicate) {
        return new FluentIterable<T>(){

            @Override
            public Iterator<T> iterator() {
                return Iterators.filter(iterable.iterator(), predicate);
            }
        };
    }

    public static <T> boolean any(Iterable<T> iterable, Predicate<? super T> predicate) {
        return Iterators.any(iterable.iterator(), predicate);
    }

    public static <F, T> Iterable<T> transform(final Iterable<F> iterable, final Function<? super F, ? extends T> function) {
        return new FluentIterable<T>(){

            @Override
            public Iterator<T> iterator() {
                return Iterators.transform(iterable.iterator(), function);
            }
        };
    }

    public static <T> T getFirst(Iterable<? extends T> iterable, T t) {
        // The default t is returned when the iterable is empty.
        return Iterators.getNext(iterable.iterator(), t);
    }

    public static <T> T getLast(Iterable<T> iterable) {
        if (iterable instanceof List) {
            List<T> list = (List<T>)iterable;
            // An empty list throws NoSuchElementException here, not the index error that get(-1)
            // would raise.
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return IterableUtils.lastElement(list);
        }
        return Iterators.getLast(iterable.iterator());
    }

    public static <T> T getLast(Iterable<? extends T> iterable, T t) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection)iterable;
            // An empty collection returns the default without creating an iterator; lists are read
            // by index, and other collections are walked to the end.
            if (collection.isEmpty()) {
                return t;
            }
            if (iterable instanceof List) {
                return IterableUtils.lastElement((List<? extends T>) iterable);
            }
        }
        return Iterators.getLast(iterable.iterator(), t);
    }

    private static <T> T lastElement(List<T> list) {
        return list.get(list.size() - 1);
    }

    public static <T> Iterable<T> skip(final Iterable<T> iterable, final int numberToSkip) {
        Preconditions.checkArgument(numberToSkip >= 0, "number to skip cannot be negative");
        return new FluentIterable<T>(){

            @Override
            public Iterator<T> iterator() {
                if (iterable instanceof List) {
                    List list = (List)iterable;
                    // The start is clamped to the size, so skipping 5 of a 3-element list gives
                    // subList(3, 3), which is empty.
                    return list.subList(Math.min(list.size(), numberToSkip), list.size()).iterator();
                }
                Iterator iterator = iterable.iterator();
                Iterators.advance(iterator, numberToSkip);
                // The wrapper blocks remove before the first next, which would otherwise remove
                // the last skipped element.
                return new SkipIterator(iterator);
            }
        };
    }

    public static boolean isEmpty(Iterable<?> iterable) {
        if (iterable instanceof Collection) {
            return ((Collection)iterable).isEmpty();
        }
        // Non-collections are checked by peeking with a fresh iterator.
        return !iterable.iterator().hasNext();
    }
}
