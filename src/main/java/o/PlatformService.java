/*
 * One accessor, getPermissionService, returns the PermissionService it provides.
 */
package o;

/**
 * A service of the component provider: the platform's permission checks.
 */
public interface PlatformService {
    PermissionService getPermissionService();
}
