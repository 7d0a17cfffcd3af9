/*
 * Abstract bidirectional list iterator over positions 0 to size-1. It keeps a cursor and asks the
 * subclass for the element at each index through get.
 */
package o;

import java.util.NoSuchElementException;

public abstract class ParcelableCompat$ParcelableCompatCreatorHoneycombMR2<E> extends ReadOnlyListIterator<E> {
    private int index;
    private final int size;

    protected abstract E get(int i);

    public ParcelableCompat$ParcelableCompatCreatorHoneycombMR2(int i) {
        this(i, 0);
    }

    public ParcelableCompat$ParcelableCompatCreatorHoneycombMR2(int i, int i2) {
        IndexChecks.checkPositionIndex(i2, i);
        this.size = i;
        this.index = i2;
    }

    public final boolean hasNext() {
        return this.index < this.size;
    }

    /**
     * Returns the element at the cursor and then advances it. With size 3 and the cursor at 2,
     * next returns get(2) and leaves hasNext false.
     */
    public final E next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.index;
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final E previous() {
        // Moves the cursor back before reading, so next followed by previous returns the same
        // element.
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    public final int previousIndex() {
        // Returns -1 when the cursor is at 0.
        return this.index - 1;
    }
}
