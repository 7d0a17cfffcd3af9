/*
 * Holds one shared AnrConfiguration whose check reads the crash preferences on every call, so a
 * changed setting takes effect without rebuilding it.
 */
package com.instabug.anr.di;

import android.content.SharedPreferences;

import com.instabug.anr.configuration.AnrConfiguration;
import com.instabug.crash.di.CrashLocator;

/**
 * The ANR feature's collaborators.
 */
public final class AnrServiceLocator {
    /**
     * ANR reporting is on unless the crash side's settings store turns it off.
     */
    private static final AnrConfiguration anrConfiguration = () -> {
        // A null preferences store leaves reporting on.
        SharedPreferences preferences = CrashLocator.getPreferences(CrashLocator.INSTANCE);
        // The key defaults to true, so reporting stays on until the key is stored as false.
        return preferences == null || preferences.getBoolean("anr_reporting_enabled", true);
    };

    private AnrServiceLocator() {
    }

    public static AnrConfiguration getAnrConfiguration() {
        return anrConfiguration;
    }
}
