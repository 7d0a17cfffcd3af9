package com.datadog.android.core.internal.system;

/**
 * Stand-in for the Datadog SDK's system info (not served): the battery and power state that a
 * system info provider reports.
 */
public final class SystemInfo {
    public final boolean batteryFullOrCharging;
    public final int batteryLevel;
    public final boolean powerSaveMode;
    public final boolean onExternalPowerSource;

    public SystemInfo(boolean batteryFullOrCharging, int batteryLevel, boolean powerSaveMode, boolean onExternalPowerSource) {
        this.batteryFullOrCharging = batteryFullOrCharging;
        this.batteryLevel = batteryLevel;
        this.powerSaveMode = powerSaveMode;
        this.onExternalPowerSource = onExternalPowerSource;
    }

    /** Each set bit of defaults (1, 2, 4, 8, in field order) takes that field's unknown value. */
    public SystemInfo(boolean batteryFullOrCharging, int batteryLevel, boolean powerSaveMode, boolean onExternalPowerSource, int defaults) {
        // Kotlin's default-argument constructor also takes a trailing marker argument, which this
        // one lacks.
        this((defaults & 1) == 0 && batteryFullOrCharging, (defaults & 2) != 0 ? -1 : batteryLevel,
                (defaults & 4) == 0 && powerSaveMode, (defaults & 8) == 0 && onExternalPowerSource);
    }
}
