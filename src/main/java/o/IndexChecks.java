/*
 * Validates a position against a size, rejecting a negative size before checking the index range.
 */
package o;

/**
 * Index argument checks.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /**
     * A position may lie anywhere from 0 to size, both included; it returns the index.
     */
    public static int checkPositionIndex(int index, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        // The size itself passes: index 3 with size 3 is accepted as the slot after the last
        // element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
        return index;
    }
}
