/*
 * Holds no state; its only public constructor takes a marker argument and calls the private
 * no-argument one.
 */
package com.instabug.crash.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsHolder {
    private SettingsHolder() {
    }

    public SettingsHolder(DefaultConstructorMarker signal) {
        this();
    }
}
