/*
 * Extends UiContext over the remote config; getRemoteFlag answers through UiContext's
 * isFeatureEnabled with the same key.
 */
package o;

/** The app's remote setup as features ask for it: a flag is on or off, a setting is text. */
public class AppService extends UiContext {
    public AppService(api remoteConfig) {
        super(remoteConfig);
    }

    /** A flag that was never synced counts as off. */
    public boolean getRemoteFlag(String key) {
        return isFeatureEnabled(key);
    }
}
