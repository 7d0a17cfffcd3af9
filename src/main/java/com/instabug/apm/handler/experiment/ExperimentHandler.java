/*
 * Declares an end-of-session signal and a lookup of that session's experiments by its id.
 */
package com.instabug.apm.handler.experiment;

/**
 * Keeps the experiments recorded during an APM session; told when that session ends.
 */
public interface ExperimentHandler {
    void onSessionEnded(String sessionId);

    java.util.List getExperimentsForSession(String sessionId);
}
