/*
 * Joins the repro configuration getters and setters with the runtime configuration contracts, adds
 * loading from a JSON config string, and exposes the shared factory as DEFAULT.
 */
package com.instabug.library.sessionreplay.configurations;

import com.instabug.library.visualusersteps.ReproRuntimeConfigurationsHandler;

public interface ReproConfigurationsHandler extends ReproConfigurations, ReproRuntimeConfigurationsContract, ReproRuntimeConfigurationsHandler {

    void handleConfig(String configJson);

    /**
     * Default factory for creating configurations objects
     *
     */
    ReproConfigurationsFactory DEFAULT = ReproConfigurationsFactory.instance;
}
