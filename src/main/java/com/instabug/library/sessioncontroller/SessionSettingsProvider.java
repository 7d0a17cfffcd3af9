/*
 * Hands out the single manual-session-control settings object; the static block only builds an
 * instance that is then discarded.
 */
package com.instabug.library.sessioncontroller;

/**
 * Provider for retrieving session control settings.
 */
public final class SessionSettingsProvider {

    static {
        new SessionSettingsProvider();
    }

    private SessionSettingsProvider() {}

    public static SessionControlConfig getSettings() {
        return ManualSessionControlConfig.INSTANCE;
    }
}
