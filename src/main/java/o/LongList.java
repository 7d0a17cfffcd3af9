/*
 * Growable list of primitive longs without boxing, backed by an array that doubles when full; get
 * checks against size, not capacity.
 */
package o;

import java.util.Arrays;

public final class LongList {
    private long[] elements;
    private int size;

    public LongList() {
        this(32);
    }

    public LongList(int initialCapacity) {
        elements = new long[initialCapacity];
    }

    public void add(long item) {
        // The max keeps a zero-capacity list growing: 0 becomes 1, then 2, then 4.
        if (size == elements.length)
            elements = Arrays.copyOf(elements, Math.max(1, size * 2));

        elements[size++] = item;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }

        return elements[index];
    }

    public int size() {
        return size;
    }

    public long[] toArray() {
        return Arrays.copyOf(elements, size);
    }
}
