/*
 * Guesses whether the device is an emulator from its build strings.
 */
package com.instabug.library.internal.device;

import android.os.Build;

/**
 * Properties of the device the kit runs on.
 */
public class InstabugDeviceProperties {

    private InstabugDeviceProperties() {
    }

    /**
     * True when the build looks like one of an emulator's.
     */
    public static boolean isProbablyAnEmulator() {
        // One matching test is enough. All tests are case-sensitive, and a real device whose
        // product name contains sdk would also count.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
