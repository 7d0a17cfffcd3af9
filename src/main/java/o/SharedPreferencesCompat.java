package o;

/**
 * An item that a PermissionChecker$PermissionResult keeps in its list.
 */
public class SharedPreferencesCompat {
}
