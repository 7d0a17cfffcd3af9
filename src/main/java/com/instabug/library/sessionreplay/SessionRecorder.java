package com.instabug.library.sessionreplay;

/**
 * Records the logs of one session replay; each dependency container builds its own.
 */
public final class SessionRecorder implements SessionRecorderContract {
}
