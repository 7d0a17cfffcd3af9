/*
 * Reports the running device's Android API level from Build.VERSION.SDK_INT.
 */
package o;

import android.os.Build;

public final class SdkVersion implements SdkVersionProvider {
    @Override
    public int sdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
