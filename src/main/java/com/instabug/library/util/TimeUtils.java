/*
 * Reads the system wall clock in milliseconds since the epoch, for the kit's timestamps.
 */
package com.instabug.library.util;

/**
 * Wall-clock time for the kit.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
