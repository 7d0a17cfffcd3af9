package com.instabug.crash.settings;

import runtime.ConstructorMarker;

public final class SettingsHolder {
    private SettingsHolder() {
    }

    /**
     * Public overload that delegates to the private constructor; the marker argument is unused.
     */
    public SettingsHolder(ConstructorMarker signal) {
        this();
    }
}
