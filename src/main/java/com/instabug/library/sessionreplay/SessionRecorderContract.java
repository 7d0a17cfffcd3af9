package com.instabug.library.sessionreplay;

/**
 * What the dependency container hands out as the session recorder.
 */
public interface SessionRecorderContract {
}
