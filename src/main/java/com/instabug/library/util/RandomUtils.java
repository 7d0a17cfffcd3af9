/*
 * Draws uniform random doubles from the calling thread's own generator; a bound of zero or below
 * makes ThreadLocalRandom throw IllegalArgumentException.
 */
package com.instabug.library.util;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers for the kit.
 */
public class RandomUtils {

    private RandomUtils() {
    }

    /**
     * A value in [0, bound).
     */
    public static double nextDouble(double bound) {
        return ThreadLocalRandom.current().nextDouble(bound);
    }
}
