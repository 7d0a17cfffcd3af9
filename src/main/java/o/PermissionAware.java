/*
 * One method takes the permissions, a request code and the listener that gets the result.
 */
package o;

/** A screen that asks for permissions on behalf of React code and hands the result back. */
public interface PermissionAware {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
