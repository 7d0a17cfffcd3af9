/*
 * Package-private wrappers that pass each search straight to ExoPlayer's Util, giving callers one
 * floor and one ceiling entry point; the array must be sorted.
 */
package o;

import com.google.android.exoplayer2.util.Util;

/**
 * Binary searches in a sorted long array. Hands on to ExoPlayer's searches.
 */
final class LongArraySearch {
    private LongArraySearch() {
    }

    /**
     * The index of the last element below key (or equal to it when inclusive). When there is none:
     * 0 if stayInBounds, else -1.
     */
    static int floorIndex(long[] array, long key, boolean inclusive, boolean stayInBounds) {
        // Example: in {10, 20, 30}, key 20 gives 1 when inclusive and 0 when not; key 5 gives 0,
        // or -1 when not stayInBounds.
        return Util.binarySearchFloor(array, key, inclusive, stayInBounds);
    }

    /**
     * The index of the first element above key (or equal to it when inclusive). When there is none:
     * the last index if stayInBounds, else the array length.
     */
    static int ceilIndex(long[] array, long key, boolean inclusive, boolean stayInBounds) {
        // Example: in {10, 20, 30}, key 20 gives 1 when inclusive and 2 when not; key 35 gives 2,
        // or 3 when not stayInBounds.
        return Util.binarySearchCeil(array, key, inclusive, stayInBounds);
    }
}
