/*
 * One static mapping from a back-to-front position to a list index.
 */
package o;

import java.util.List;

/**
 * Index helpers for lists read back to front.
 */
public final class ListIndices {
    private ListIndices() {
    }

    /**
     * The index in list of the element at position index counted from its end.
     */
    public static int reverseElementIndex(List<?> list, int index) {
        // For example, with size 5, lastIndex is 4 and index 1 gives 3; an empty list has
        // lastIndex -1, so every index throws.
        int lastIndex = list.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }
}
