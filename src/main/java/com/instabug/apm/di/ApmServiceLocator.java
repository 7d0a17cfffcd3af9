package com.instabug.apm.di;

import android.content.Context;

import com.instabug.apm.handler.session.SessionRegistrar;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.library.Instabug;

/**
 * The performance monitor's shared collaborators, built on first use.
 */
public final class ApmServiceLocator {

    private static ApmLogger apmLogger;
    private static SessionRegistrar sessionRegistrar;

    private ApmServiceLocator() {
    }

    /**
     * The application context, or null before the kit has one.
     */
    public static Context getContext() {
        return Instabug.getApplicationContext();
    }

    public static synchronized ApmLogger getApmLogger() {
        if (apmLogger == null) {
            apmLogger = new ApmLogger();
        }
        return apmLogger;
    }

    public static synchronized SessionRegistrar getSessionRegistrar() {
        if (sessionRegistrar == null) {
            sessionRegistrar = new SessionRegistrar();
        }
        return sessionRegistrar;
    }
}
