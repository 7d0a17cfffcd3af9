/*
 * Names the two session transitions, a start and a finish.
 */
package com.instabug.library.model.session;

/**
 * A session starting or finishing.
 */
public enum SessionState {
    START,
    FINISH
}
