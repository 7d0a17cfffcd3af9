/*
 * Static list helpers for Java code in package o; most forward to Kotlin's collection functions,
 * and the rest build java.util lists. Their results differ in mutability. create, fromArray,
 * copyOf and of give new ArrayLists, listOf and asList give fixed-size views over an array, and
 * emptyList gives a read-only list.
 */
package o;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Creates empty mutable lists.
 */
public final class ArrayListFactory {

    private ArrayListFactory() {
    }

    /** Loads this class; it holds no state, so nothing else happens. */
    public static void init() {
    }

    public static <T> List<T> create() {
        // Every call makes a separate list, so callers never share one.
        return new ArrayList<>();
    }

    /** A new mutable list holding the array's items in order. */
    public static <T> ArrayList<T> fromArray(T[] items) {
        // Copies the array, so later changes to either the list or the array do not reach the
        // other, unlike asList.
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    /** A new list holding the items, so the original may change while it is read. */
    public static <T> List<T> copyOf(List<? extends T> items) {
        return new ArrayList<>(items);
    }

    /**
     * A new list of the items in the comparator's order; equal items keep their order.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** The collection's size, or the default for an iterable that is not a collection. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** A new mutable list holding the one item, which may be null. */
    public static <T> List<T> of(T item) {
        List<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    /**
     * Kotlin's empty list is read-only, so add throws UnsupportedOperationException.
     */
    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /** A fixed-size list over the given items, in their order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // set writes through to the varargs array, while add and remove throw
        // UnsupportedOperationException.
        return java.util.Arrays.asList(items);
    }

    /** The list's first item, or null when the list is empty. */
    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** A new list of the first n items, or of all of them when there are fewer. */
    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        // A negative n throws IllegalArgumentException, and an n of 0 gives an empty list.
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** The list's first item; the list must not be empty. */
    public static <T> T first(List<? extends T> list) {
        // An empty list throws NoSuchElementException here, as it does in last.
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** The list's last item; the list must not be empty. */
    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** The index of the list's last item, -1 when the list is empty. */
    public static int lastIndex(List<?> list) {
        // For three items this is 2.
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** The largest item, or null when there is none. */
    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.maxOrNull(items);
    }

    /** The smallest item, or null when there is none. */
    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.minOrNull(items);
    }

    /** Thrown when a counted index has run past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** The array as a fixed-size list that writes through to it. */
    public static <T> List<T> asList(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /**
     * Kotlin's joinToString, where each set bit of defaults takes that argument's default instead:
     * 2 the separator (", "), 4 the prefix (""), 8 the postfix (""), 16 the limit (none), 32 the
     * truncation mark ("..."), 64 the transform (none).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated,
            kotlin.jvm.functions.Function1<Object, ? extends CharSequence> transform, int defaults) {
        // Bit 1 is never read, and a limit of -1 means no limit. Items [1, 2, 3] with defaults
        // 126, which sets all six bits, give "1, 2, 3". With defaults 110, bit 16 stays clear, so
        // a limit of 2 gives "1, 2, ...". Without a transform, each item is written in its string
        // form.
        return kotlin.collections.CollectionsKt.joinToString(items,
                (defaults & 2) != 0 ? ", " : separator,
                (defaults & 4) != 0 ? "" : prefix,
                (defaults & 8) != 0 ? "" : postfix,
                (defaults & 16) != 0 ? -1 : limit,
                (defaults & 32) != 0 ? "..." : truncated,
                (defaults & 64) != 0 ? null : transform);
    }
}
