/*
 * Takes one screenshot request and runs it; how, and on which thread, is up to the implementation.
 */
package com.instabug.library.screenshot.instacapture;

/**
 * Runs screenshot requests.
 */
public interface RequestExecutor {

    void execute(CaptureContract request);
}
