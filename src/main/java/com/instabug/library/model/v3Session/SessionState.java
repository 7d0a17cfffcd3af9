package com.instabug.library.model.v3Session;

/**
 * Where the session is: running, or finished.
 */
public abstract class SessionState {
}
