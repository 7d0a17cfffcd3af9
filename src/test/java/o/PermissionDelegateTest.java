/*
 * Wraps a recording lambda in a PermissionDelegate and calls onRequestPermissionsResult directly.
 * It checks that the grant results pass through unchanged and that the lambda's true comes back as
 * the return value.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import org.junit.Test;

/** The web page's permission request gets the result the React screen heard. */
public class PermissionDelegateTest {

    @Test
    public void handsThePermissionResultToTheWebPage() {
        // A one-slot array lets the lambda store the results, since a Java lambda can only capture
        // effectively final locals.
        int[][] heard = new int[1][];
        PermissionListener delegate = new PermissionDelegate((permissions, grantResults) -> {
            heard[0] = grantResults;
            return true;
        });

        assertTrue(delegate.onRequestPermissionsResult(7, new String[]{"android.permission.CAMERA"},
                new int[]{PackageManager.PERMISSION_GRANTED}));
        assertArrayEquals(new int[]{PackageManager.PERMISSION_GRANTED}, heard[0]);
    }
}
