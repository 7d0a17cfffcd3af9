/*
 * An immutable pair of caps, fixed at construction and read through plain getters.
 */
package com.instabug.commons.threading;

/**
 * How much of a thread dump a report keeps: the number of threads, and the frames of each.
 */
public final class ThreadingLimitsProvider {

    private final int maxThreads;
    private final int maxFrames;

    public ThreadingLimitsProvider(int maxThreads, int maxFrames) {
        this.maxThreads = maxThreads;
        this.maxFrames = maxFrames;
    }

    public int getMaxThreads() {
        return maxThreads;
    }

    public int getMaxFrames() {
        return maxFrames;
    }
}
