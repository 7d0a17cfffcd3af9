/*
 * Declares a start and stop pair with no arguments or results.
 */
package com.instabug.apm.uitrace;

/**
 * Watches the screen's frames between start and stop.
 */
public interface FrameTracker {
    void start();

    void stop();
}
