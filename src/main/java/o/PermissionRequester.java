/*
 * Contract to check whether a rationale should be shown, and to request permissions with a result
 * callback.
 */
package o;

public interface PermissionRequester {
    boolean shouldShowRequestPermissionRationale(final String permission);

    void requestPermissions(final String[] permissions, final int requestCode, final PermissionCallback callback);
}
