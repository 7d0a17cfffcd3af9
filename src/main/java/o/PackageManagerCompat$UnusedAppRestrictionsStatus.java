package o;

/**
 * A status entry that a PermissionChecker keeps in its list.
 */
public class PackageManagerCompat$UnusedAppRestrictionsStatus {
}
