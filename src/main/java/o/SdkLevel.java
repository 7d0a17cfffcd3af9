/*
 * Copies Build.VERSION.SDK_INT into a static final when the class loads; the private constructor
 * blocks instances.
 */
package o;

import android.os.Build;

/**
 * The platform API level the code runs on, read once.
 */
public final class SdkLevel {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private SdkLevel() {
    }
}
