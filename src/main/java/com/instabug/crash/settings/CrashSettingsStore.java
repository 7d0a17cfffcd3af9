/*
 * Keeps the context it is constructed with for the crash feature's settings.
 */
package com.instabug.crash.settings;

import android.content.Context;

/**
 * The crash feature's settings store, opened on the application context.
 */
public final class CrashSettingsStore {

    private final Context context;

    public CrashSettingsStore(Context context) {
        this.context = context;
    }
}
