/*
 * Read-only contract: six state flags, a float threshold, and a limit looked up by a log type
 * string.
 */
package com.instabug.library.sessionreplay.configurations;

/**
 * Session replay settings read while it runs.
 */
public interface ReproRuntimeConfigurationsContract {

    boolean isTracking();

    boolean isReady();

    boolean isSynced();

    boolean isPaused();

    boolean isCompressed();

    boolean isEnabledForAll();

    float getThreshold();

    int getLogLimit(String logType);
}
