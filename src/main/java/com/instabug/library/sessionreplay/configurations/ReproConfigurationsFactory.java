/*
 * Singleton factory that creates a new SessionReplayConfigurations as the default configurations
 * handler on each call.
 */
package com.instabug.library.sessionreplay.configurations;

public final class ReproConfigurationsFactory {

    static final ReproConfigurationsFactory instance = new ReproConfigurationsFactory();

    private ReproConfigurationsFactory() {
    }

    public final ReproConfigurationsHandler createDefaultConfigurations() {
        return new SessionReplayConfigurations();
    }
}
