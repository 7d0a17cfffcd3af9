package com.instabug.library.sessionreplay;

/**
 * One shared session replay part, held by SessionReplayLocator.
 */
public final class SessionSettings {
}
