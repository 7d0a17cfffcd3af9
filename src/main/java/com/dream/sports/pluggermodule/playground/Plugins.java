/*
 * Each constant carries a fixed camelCase registration string, which getPluginName returns
 * unchanged. This differs from name(), so FEATURE_FLAG is registered as featureFlag, not
 * FEATURE_FLAG.
 */
package com.dream.sports.pluggermodule.playground;

/** The plugins of the plugger, each under the name it is registered by. */
public enum Plugins {
    EXPERIMENTS("experiments"),
    FEATURE_FLAG("featureFlag"),
    EVENTS("events"),
    AUTH_CONSUMER("authConsumer"),
    AUTH_PROVIDER("authProvider");

    private final String pluginName;

    Plugins(String pluginName) {
        this.pluginName = pluginName;
    }

    public String getPluginName() {
        return pluginName;
    }
}
