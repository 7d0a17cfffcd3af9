package com.instabug.crash.configurations;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigurationsHolder {
    private ConfigurationsHolder() {
    }

    /**
     * Public entry that delegates to the private no-argument constructor; the marker is ignored.
     */
    public ConfigurationsHolder(DefaultConstructorMarker signal) {
        this();
    }
}
