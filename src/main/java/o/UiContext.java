/*
 * Answers flag and setting lookups from the one remote config object given at construction. It
 * holds no cache of its own, so every call reads from that object.
 */
package o;

/**
 * What the screens ask about the app's remote setup: whether a feature flag is on, and the text a
 * remote setting holds. It reads the remote config saved from the last sync.
 */
public class UiContext {
    private final api remoteConfig;

    public UiContext(api remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** A flag that was never synced counts as off. */
    public boolean isFeatureEnabled(String key) {
        return remoteConfig.$values(key, false);
    }

    /** A setting that was never synced reads as "". */
    public String fetchRemoteConfig(String key) {
        return remoteConfig.getString(key, "");
    }
}
