package com.instabug.crash.configurations;

import runtime.ConstructorMarker;

public final class ConfigurationsHolder {
    private ConfigurationsHolder() {
    }

    /**
     * Public entry that delegates to the private no-argument constructor; the marker is ignored.
     */
    public ConfigurationsHolder(ConstructorMarker signal) {
        this();
    }
}
