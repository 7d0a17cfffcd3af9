package o;

import java.util.NoSuchElementException;

/**
 * Iterates a long array in order without boxing; it keeps a reference to the array, so later
 * writes to it show up in the iteration.
 */
final class LongArrayIterator extends PrimitiveLongIterator {

    private final long[] array;
    private int index = 0;

    public LongArrayIterator(long[] array) {
        RuntimeChecks.checkNotNullParameter(array, "array");
        this.array = array;
    }

    /**
     * Returns `true` if the iteration has more elements. (In other words, returns `true` if
     * [nextLong] would return an element rather than throwing an exception.)
     */
    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    /**
     * Returns an element of the iteration.
     *
     * @throws NoSuchElementException if the iteration has no more elements.
     */
    @Override
    public long nextLong() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the post-increment so a failed call leaves the index at the array length and
            // hasNext stays false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
