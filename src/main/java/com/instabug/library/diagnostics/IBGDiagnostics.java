/*
 * The kit's non-fatal errors are only logged here, under the IBG-Diagnostics tag with the
 * throwable attached.
 */
package com.instabug.library.diagnostics;

import com.instabug.library.util.InstabugSDKLogger;

/**
 * Reports the kit's own non-fatal errors.
 */
public class IBGDiagnostics {

    private IBGDiagnostics() {
    }

    public static void reportNonFatal(Throwable throwable, String message) {
        InstabugSDKLogger.e("IBG-Diagnostics", message, throwable);
    }

    public static void reportNonFatalAndLog(Throwable throwable, String message, String tag) {
        // Logs twice: first with the throwable under IBG-Diagnostics, then the message alone under
        // the caller's tag.
        reportNonFatal(throwable, message);
        InstabugSDKLogger.e(tag, message);
    }
}
