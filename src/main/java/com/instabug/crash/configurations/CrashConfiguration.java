/*
 * Implementations tell whether crash reporting is on at the moment of the call.
 */
package com.instabug.crash.configurations;

/**
 * State of crash reporting.
 */
public interface CrashConfiguration {
    boolean isCrashReportingEnabled();
}
