/*
 * A network job subclass that stores the network manager, session settings, repro configs and
 * configurations handler it is built with.
 */
package com.instabug.library.sessionreplay;

import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.networkv2.INetworkManager;
import com.instabug.library.sessionreplay.configurations.ReproConfigurationsHandler;

/**
 * The network job of session replay, on the shared network manager and settings.
 */
public final class SessionNetworkJob extends InstabugNetworkJob {
    /**
     * The constructor keeps the very instances it is given, so these are shared with every other
     * holder of them.
     */
    private final INetworkManager networkManager;
    private final SessionSettings sessionSettings;
    private final SessionReproConfigs reproConfigs;
    private final ReproConfigurationsHandler configurations;

    public SessionNetworkJob(INetworkManager networkManager, SessionSettings sessionSettings,
                             SessionReproConfigs reproConfigs, ReproConfigurationsHandler configurations) {
        this.networkManager = networkManager;
        this.sessionSettings = sessionSettings;
        this.reproConfigs = reproConfigs;
        this.configurations = configurations;
    }
}
