/*
 * One interface through which session replay gets each part it needs, from settings and executors
 * to the network job and replay manager.
 */
package com.instabug.library.sessionreplay;

import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.sessionreplay.configurations.ReproConfigurationsHandler;
import com.instabug.library.util.threading.OrderedExecutorService;
import com.instabug.library.visualusersteps.ReproCapturingProxy;

/**
 * The parts that session replay runs on.
 */
public interface SessionReplayDependencies {
    ReproConfigurationsHandler getSettings();

    ReproCapturingProxy getReproProxy();

    OrderedExecutorService getOrderedExecutor();

    SessionReproConfigs getReproConfigs();

    SessionSettings getSessionSettings();

    /**
     * Typed as the contract, so any SessionRecorderContract implementation can be returned.
     */
    SessionRecorderContract getSessionRecorderLog();

    InstabugNetworkJob getNetworkJob();

    SessionDataProvider getSessionDataProvider();

    ReplayManagerProvider getReplayManager();
}
