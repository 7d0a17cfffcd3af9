package com.instabug.library.model.common;

/**
 * A session of the app as the kit counts them.
 */
public interface Session {
    String getId();
}
