/*
 * Static pass-throughs to RangesKt that give the same results.
 */
package o;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's range helpers under the name that package o's callers use; each hands on to
 * kotlin.ranges.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** A random value inside the range, both ends included. */
    public static int random(IntRange range, Random random) {
        // An empty range makes Kotlin throw IllegalArgumentException.
        return RangesKt.random(range, random);
    }

    /**
     * For example, coerceAtMost(10, 5) gives 5 and coerceAtMost(3, 5) gives 3.
     */
    public static long coerceAtMost(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /**
     * For example, atLeast(-3, 0) gives 0 and atLeast(7, 0) gives 7.
     */
    public static int atLeast(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
