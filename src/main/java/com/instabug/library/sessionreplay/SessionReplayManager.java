/*
 * Implements ReplayManagerProvider, so it can be returned wherever that type is asked for, and
 * keeps the configurations handler and session settings it is given.
 */
package com.instabug.library.sessionreplay;

import com.instabug.library.sessionreplay.configurations.ReproConfigurationsHandler;

/**
 * Manages session replay with the shared configurations and session settings.
 */
public final class SessionReplayManager implements ReplayManagerProvider {
    private final ReproConfigurationsHandler configurations;
    private final SessionSettings sessionSettings;

    public SessionReplayManager(ReproConfigurationsHandler configurations, SessionSettings sessionSettings) {
        this.configurations = configurations;
        this.sessionSettings = sessionSettings;
    }
}
