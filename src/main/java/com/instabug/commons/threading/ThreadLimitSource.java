/*
 * Sizes for a thread pool: the most and fewest threads, and the most tasks allowed to wait.
 */
package com.instabug.commons.threading;

/**
 * Sizes of the kit's thread pools.
 */
public interface ThreadLimitSource {
    int getMaxThreads();

    int getMinThreads();

    int getMaxPendingTasks();
}
