package com.instabug.apm.di;

import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.Executor;

/**
 * Collaborators of the performance monitor's network interceptors.
 */
public final class InterceptorsServiceLocator {

    private static final String NETWORK_LOGGING_EXECUTOR = "network-logging";

    private InterceptorsServiceLocator() {
    }

    /**
     * Runs the task off the caller's thread, one network-logging task after another in the order
     * they were posted.
     */
    public static void postNetworkLoggingTask(Runnable task) {
        Executor executor = PoolProvider.getSingleThreadExecutor(NETWORK_LOGGING_EXECUTOR);
        executor.execute(task);
    }
}
