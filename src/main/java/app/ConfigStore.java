/*
 * Answers each switch lookup by asking the stored remote config on every call; nothing is cached
 * here, so the answer is whatever isEnabled returns for the key.
 */
package app;

import o.api;

/**
 * The app's feature switches, as the remote config saved on the device holds them.
 */
public class ConfigStore {
    private final api remoteConfig;

    public ConfigStore(api remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** A switch never saved is off. */
    public Boolean getBoolean(String key) {
        return remoteConfig.isEnabled(key);
    }
}
