/*
 * Declares reads of the device's state. Most take a Context, the orientation read needs an
 * Activity, and the emulator check needs neither. The power-save read returns a boxed Boolean that
 * can be null.
 */
package com.instabug.apm.util.device;

import android.app.Activity;
import android.content.Context;

/**
 * The device state that performance traces are tagged with.
 */
public interface DeviceInfoSource {
    int getRefreshRate(Context context);

    String getOrientation(Activity context);

    boolean isEmulator();

    Boolean isPowerSaveMode(Context context);

    int getBatteryLevel(Context context);
}
