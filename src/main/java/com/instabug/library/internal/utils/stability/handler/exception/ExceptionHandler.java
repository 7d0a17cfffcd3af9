/*
 * Catches only Exception, so Errors still reach the caller. A caught exception goes to
 * reportError, with its message appended to a fixed prefix, and execute then returns normally.
 */
package com.instabug.library.internal.utils.stability.handler.exception;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.utils.stability.execution.Executable;

/**
 * Runs work so that a failure is reported as a non-fatal error instead of reaching the caller.
 */
public class ExceptionHandler {

    public void execute(Executable executable) {
        try {
            executable.execute();
        } catch (Exception e) {
            InstabugCore.reportError(e, "Error while executing a task: " + e.getMessage());
        }
    }
}
