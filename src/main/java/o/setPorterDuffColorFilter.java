package o;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * The media helpers that the extractor and buffer code call, handed on to ExoPlayer's Util and
 * Assertions.
 */
public final class setPorterDuffColorFilter {
    /** Shared empty array. */
    public static final byte[] InstrumentAction = Util.EMPTY_BYTE_ARRAY;

    private setPorterDuffColorFilter() {
    }

    /** Divides, rounding up: ceilDivide(5, 2) is 3. */
    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    /** Index of the largest element not above value (binary search, floor). */
    public static int Instrument(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    /** Hands the value on as non-null. */
    public static <T> T InstrumentAction(T value) {
        return Util.castNonNull(value);
    }

    /** Throws NullPointerException for a null value, else returns it. */
    public static <T> T checkNotNull(T value) {
        return Assertions.checkNotNull(value);
    }
}
