package o;

/**
 * Receives the result of a PermissionRequester request, matched by its request code.
 */
public interface PermissionCallback {
}
