package com.instabug.apm.di;

import android.content.Context;

import com.instabug.apm.handler.experiment.ExperimentHandler;

import com.instabug.apm.handler.session.SessionRegistrar;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.library.Instabug;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.Executor;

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

    /**
     * Runs session starts, ends and saves one after another, in the order they were posted.
     */
    public static Executor getSessionExecutor() {
        return PoolProvider.getSingleThreadExecutor("apm-session");
    }

    /**
     * Runs session updates one after another, apart from the session executor.
     */
    public static Executor getSessionUpdateExecutor() {
        return PoolProvider.getSingleThreadExecutor("apm-session-update");
    }

    /**
     * Runs UI trace work, such as frame-drop reports, one task after another off the main thread.
     */
    public static Executor getUiTraceExecutor() {
        return PoolProvider.getSingleThreadExecutor("apm-ui-trace");
    }

    /**
     * The kit's database, or null before the kit has an application context to open it with.
     */
    public static DatabaseManager getDatabaseManager() {
        return getContext() == null ? null : DatabaseManager.getInstance();
    }

    /**
     * The experiments store is not in this tree, so there is none to tell of ended sessions.
     */
    public static ExperimentHandler getExperimentHandler() {
        return null;
    }
}
