/*
 * Each construction with a non-null context overwrites the shared static value, a null context
 * leaves it, and the getter returns null until the first such construction.
 */
package com.instabug.library.util;

import android.content.Context;

/**
 * Keeps the application context of the first caller for the parts that run without one at hand.
 */
public class ContextHolder {

    private static volatile Context applicationContext;

    public ContextHolder(Context context) {
        if (context != null) {
            // Falls back to the given context when it has no application context.
            applicationContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
