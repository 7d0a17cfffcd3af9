/*
 * A static entry that reads the application context from ContextHolder on every call and derives
 * the enabled state from it.
 */
package com.instabug.library;

import android.content.Context;

import com.instabug.library.util.ContextHolder;

/**
 * Entry of the kit: the application context it was started with, and whether it runs.
 */
public class Instabug {

    private Instabug() {
    }

    public static Context getApplicationContext() {
        return ContextHolder.getApplicationContext();
    }

    /**
     * Enabled once it holds an application context.
     */
    public static boolean isEnabled() {
        // Holds no state of its own, so it turns false again whenever the holder gives null.
        return getApplicationContext() != null;
    }
}
