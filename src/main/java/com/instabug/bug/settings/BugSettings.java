/*
 * A singleton that reads bug-reporting values from the app's private preferences on each call,
 * with nothing cached.
 */
package com.instabug.bug.settings;

import android.content.Context;

import com.instabug.library.Instabug;

/**
 * Bug reporting's stored settings, in the "instabug_bug" preferences.
 */
public final class BugSettings {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final BugSettings INSTANCE = new BugSettings();

    private BugSettings() {
    }

    public static BugSettings getInstance() {
        return INSTANCE;
    }

    /**
     * The welcome message state: 2 is disabled; 0 (the default) shows it.
     */
    public int getWelcomeMessageState() {
        Context context = Instabug.getApplicationContext();
        // Before the kit has an application context, the default 0 is returned without touching
        // the preferences.
        return context == null ? 0 : context.getSharedPreferences("instabug_bug", Context.MODE_PRIVATE)
                .getInt("ib_welcome_message_state", 0);
    }
}
