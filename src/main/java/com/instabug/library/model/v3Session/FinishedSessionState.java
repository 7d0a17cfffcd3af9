/*
 * Marks that no session runs; the private constructor leaves the shared INSTANCE as the only
 * instance.
 */
package com.instabug.library.model.v3Session;

/**
 * The last session has finished and none runs.
 */
public final class FinishedSessionState extends SessionState {

    public static final FinishedSessionState INSTANCE = new FinishedSessionState();

    private FinishedSessionState() {
    }
}
