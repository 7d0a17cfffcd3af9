package com.instabug.library.core;

import android.content.Context;

import com.instabug.library.diagnostics.IBGDiagnostics;

import java.util.Locale;

/**
 * Core services the kit's features share.
 */
public class InstabugCore {

    private InstabugCore() {
    }

    public static void reportError(Throwable throwable, String message) {
        IBGDiagnostics.reportNonFatal(throwable, message);
    }

    public static Locale getLocale(Context context) {
        if (context == null) {
            return Locale.getDefault();
        }
        return context.getResources().getConfiguration().locale;
    }
}
