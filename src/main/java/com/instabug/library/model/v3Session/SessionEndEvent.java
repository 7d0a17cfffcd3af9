package com.instabug.library.model.v3Session;

/**
 * Ends the running session through manual session control.
 */
public final class SessionEndEvent extends SessionEvent {
}
