package com.instabug.library.internal.orchestrator;

/**
 * A unit of work run by {@link ActionsOrchestrator}.
 */
public interface Action {

    void run() throws Exception;
}
