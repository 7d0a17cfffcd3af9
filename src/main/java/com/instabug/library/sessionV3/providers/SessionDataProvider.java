/*
 * Adds whether a session is running to the app foreground check.
 */
package com.instabug.library.sessionV3.providers;

/**
 * The app's and the session's state.
 */
public interface SessionDataProvider extends AppDataProvider {

    boolean isSessionRunning();
}
