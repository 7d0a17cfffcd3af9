/*
 * Reports device state for performance data: screen refresh rate, orientation, emulator status,
 * power-save mode and battery level. Each method reads Android system services or shared Instabug
 * helpers at call time and keeps no state, so the values are fresh on every call.
 */
package com.instabug.apm.util.device;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.PowerManager;
import android.view.Display;
import android.view.WindowManager;

import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.DeviceStateProvider;

public class DeviceStateInspector implements DeviceInfoSource {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public int getRefreshRate(Context context) {
        // Also returned when no display is found, so callers always get a usable frame rate.
        int fps = 60; // if refresh rate can't be fetched then use this as default
        Display display = null;

        // get display object to fetch the fps
        if (Build.VERSION.SDK_INT >= 17) {
            // Display id 0 is the default display.
            display = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(0);
        } else {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            display = wm.getDefaultDisplay();
        }

        // in case that display isn't null then get the fps from it
        if (display != null) {
            // The float rate is truncated, not rounded: a 59.94 Hz panel yields 59.
            fps = (int) display.getRefreshRate();
        }

        return fps;
    }

    @Override
    public String getOrientation(Activity context) {
        // Any value other than landscape, including an undefined orientation, falls through to
        // "portrait".
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return "landscape";
        }
        return "portrait";
    }

    @Override
    public boolean isEmulator() {
        return InstabugDeviceProperties.isProbablyAnEmulator();
    }


    @Override
    public Boolean isPowerSaveMode(Context context) {
        // power save mode works only from API 21+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A missing PowerManager is reported as false. Only the pre-Lollipop path returns
            // null, so a null result means the mode is unknown there, not that it is off.
            return (pm != null && pm.isPowerSaveMode());
        }
        return null;
    }

    @Override
    public int getBatteryLevel(Context context) {
        return DeviceStateProvider.getBatteryLevel(context);
    }
}
