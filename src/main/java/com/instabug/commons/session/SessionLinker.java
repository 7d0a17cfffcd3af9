package com.instabug.commons.session;

/**
 * Links the kit's sessions to the crash-side incidents that happened in them.
 */
public final class SessionLinker {
}
