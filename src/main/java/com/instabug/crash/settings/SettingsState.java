/*
 * Process-wide enabled flag for crash settings, created lazily by getInstance and dropped by
 * clearInstance, which CrashRateLimitSettings.reset calls. A fresh instance starts disabled, so
 * after a clear the next getInstance caller sees false.
 */
package com.instabug.crash.settings;

public class SettingsState {
    private static SettingsState instance;
    private boolean enabled = false;

    public static SettingsState getInstance() {
        synchronized (SettingsState.class) {
            if (instance == null) {
                initInstance();
            }
            return instance;
        }
    }

    private static void initInstance() {
        instance = new SettingsState();
    }

    public static void clearInstance() {
        synchronized (SettingsState.class) {
            instance = null;
        }
    }

    public boolean isEnabled() {
        synchronized (this) {
            return enabled;
        }
    }

    public void setEnabled(boolean enabled) {
        synchronized (this) {
            this.enabled = enabled;
        }
    }
}
