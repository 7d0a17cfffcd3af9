/*
 * Answers one question for session code: whether the app is in the foreground.
 */
package com.instabug.library.sessionV3.providers;

/**
 * The app's state as sessions see it.
 */
public interface AppDataProvider {

    boolean isAppInForeground();
}
