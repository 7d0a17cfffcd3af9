/*
 * Declares a single boolean query that takes no arguments or context.
 */
package com.instabug.apm.util.debug;

/**
 * Tells whether the running app is the one marked for the performance monitor's debug checks.
 */
public interface DebugChecker {
    boolean isInstabugDebugApp();
}
