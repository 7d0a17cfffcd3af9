/*
 * Combines UiContext, which receives the remote config, with PlatformService, whose permission
 * service is the one passed in.
 */
package app;

import o.PermissionService;
import o.PlatformService;
import o.UiContext;
import o.api;

/**
 * The platform service that the app component binds: the screens' remote setup and the device's
 * permissions.
 */
public final class WebViewConfig extends UiContext implements PlatformService {
    private final PermissionService permissionService;

    public WebViewConfig(api remoteConfig, PermissionService permissionService) {
        super(remoteConfig);
        this.permissionService = permissionService;
    }

    @Override
    public PermissionService getPermissionService() {
        // Returns the same instance on every call, fixed at construction.
        return permissionService;
    }
}
