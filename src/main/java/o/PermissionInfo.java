package o;

/**
 * The permission a PermissionChecker$PermissionResult is about.
 */
public class PermissionInfo {
}
