/*
 * Declares the lookup of one session's execution traces by its session id.
 */
package com.instabug.apm.handler.executiontraces;

import java.util.List;

/**
 * Store of the execution traces ended during each APM session.
 */
public interface ExecutionTraceHandler {
    List getExecutionTracesForSession(String sessionId);
}
