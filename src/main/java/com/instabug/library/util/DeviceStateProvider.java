/*
 * Static helpers that read the platform SDK level and the battery percent from the sticky battery
 * broadcast.
 */
package com.instabug.library.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

/**
 * The device's state.
 */
public class DeviceStateProvider {

    private DeviceStateProvider() {
    }

    public static int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Percent, or -1 when unknown.
     */
    public static int getBatteryLevel(Context context) {
        // A null receiver only returns the last sticky battery intent; nothing stays registered.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Integer percent: level 150 on scale 200 gives 75; a missing level or a scale of 0 gives
        // -1.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }
}
