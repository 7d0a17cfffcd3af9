/*
 * Each outcome has its own no-argument callback, so implementers handle granted, denied and
 * blocked separately.
 */
package o;

/**
 * Hears the outcome of a runtime permission request: granted, denied this time, or blocked
 * (denied with "don't ask again", so it can only be granted from the app's settings).
 */
public interface PermissionResultListener {
    void onGranted();

    void onDenied();

    void onBlocked();
}
