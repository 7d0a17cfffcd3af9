/*
 * Subclasses o.UiContext only to give it a name in package common.
 */
package common;

/**
 * The remote-setup context under this package's name; it stands on {@link o.UiContext}.
 */
public class UiContext extends o.UiContext {
    /**
     * Passes the remote config straight to o.UiContext.
     */
    public UiContext(o.api remoteConfig) {
        super(remoteConfig);
    }
}
