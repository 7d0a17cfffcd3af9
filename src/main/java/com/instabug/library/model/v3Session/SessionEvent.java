package com.instabug.library.model.v3Session;

/**
 * Something that happens to a session.
 */
public abstract class SessionEvent {
}
