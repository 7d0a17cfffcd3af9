/*
 * Routes debug messages to the kit's logger under a chosen tag.
 */
package com.instabug.library.util.extenstions;

import com.instabug.library.util.InstabugSDKLogger;

/**
 * Logging shortcuts.
 */
public final class LogExtensions {

    private LogExtensions() {
    }

    /**
     * Mask bit 1 means the tag was left at its default, "IBG-Core".
     */
    public static void logDebug(String message, String tag, int mask, Object marker) {
        // Mask 3 logs under "IBG-Core" whatever tag is given; mask 0 with tag "X" logs under "X".
        InstabugSDKLogger.d((mask & 1) != 0 || tag == null ? "IBG-Core" : tag, message);
    }
}
