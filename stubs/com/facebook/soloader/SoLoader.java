package com.facebook.soloader;

import android.content.Context;

/**
 * Stand-in for Facebook's SoLoader, the loader of React Native's native libraries. Native code
 * can't load on this machine: start-up only records that it ran, and no library is ever loaded.
 */
public final class SoLoader {
    private static volatile boolean initialized;

    private SoLoader() {
    }

    /**
     * Called by the application at start-up.
     */
    public static void values(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    /**
     * Called by React Native's instance manager.
     */
    public static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Always false: the library was not loaded.
     */
    public static boolean loadLibrary(String shortName) {
        // SoLoader throws UnsatisfiedLinkError when it can't load a library; this never throws.
        return false;
    }
}
