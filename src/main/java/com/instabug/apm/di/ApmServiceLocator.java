/*
 * Builds and hands out the performance monitor's collaborators, and keeps the long-lived ones in
 * static fields that are created on first use under the class lock. Anything that needs the kit's
 * application context returns null until Instabug has one, so callers must handle null and may get
 * an object on a later call. The session handler ties the pieces together: it takes the
 * configuration provider, the settings and the logger from here, and creating it registers a
 * listener that starts a sync on every session change. Single-thread executors are fetched by name
 * from PoolProvider.
 */
package com.instabug.apm.di;

import android.content.Context;

import com.instabug.apm.cache.handler.session.SessionCacheHandler;
import com.instabug.apm.cache.handler.session.SessionDaoImpl;
import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.configuration.ApmConfigurationProviderImpl;
import com.instabug.apm.configuration.ApmFeatureFlags;
import com.instabug.apm.configuration.PersistedPreferencesPropertyFactory;
import com.instabug.apm.configuration.PreferencesPropertyFactory;
import com.instabug.apm.configuration.ApmSettings;
import com.instabug.apm.cache.handler.uitrace.UiTraceCacheHandler;
import com.instabug.apm.handler.applaunch.AppLaunchHandler;
import com.instabug.apm.handler.executiontraces.ExecutionTraceHandler;
import com.instabug.apm.handler.experiment.ExperimentHandler;
import com.instabug.apm.handler.fragment.FragmentHandler;
import com.instabug.apm.handler.networklog.NetworkLogCacheHandler;
import com.instabug.apm.handler.networklog.NetworkLogHandler;
import com.instabug.apm.networking.handler.NetworkingHandler;
import com.instabug.apm.networking.handler.NetworkingHandlerImpl;
import com.instabug.apm.sync.ConditionalSyncChecker;
import com.instabug.apm.sync.SessionSyncManager;
import com.instabug.apm.sync.SyncTrigger;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.handler.session.SessionManager;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;

import com.instabug.apm.handler.session.SessionRegistrar;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.library.Instabug;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.util.DeviceLimitConstraintApplier;
import com.instabug.library.util.LimitConstraintApplier;
import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The performance monitor's shared collaborators, built on first use.
 */
public final class ApmServiceLocator {

    private static ApmLogger apmLogger;
    private static SessionRegistrar sessionRegistrar;
    private static ApmConfigurationProvider apmConfigurationProvider;
    private static ApmSettings apmSettings;
    private static SessionHandler sessionHandler;
    private static NetworkLogHandler networkLogHandler;
    private static SyncTrigger syncManager;

    /**
     * Private, so the class is used only through its static methods.
     */
    private ApmServiceLocator() {
    }

    /**
     * The application context, or null before the kit has one.
     */
    public static Context getContext() {
        return Instabug.getApplicationContext();
    }

    /**
     * Creates one logger on first use, and the lock means two first callers can't each create one.
     */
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
        // Checks the context first, so DatabaseManager.getInstance is never called before the kit
        // could open its database.
        return getContext() == null ? null : DatabaseManager.getInstance();
    }

    /**
     * The experiments store is not in this tree, so there is none to tell of ended sessions.
     */
    public static ExperimentHandler getExperimentHandler() {
        return null;
    }

    /**
     * The stored APM configuration, or null before the kit has an application context.
     */
    public static synchronized ApmConfigurationProvider getApmConfigurationProvider() {
        // Stores only a provider that was actually built: while the context is null nothing is
        // cached, so a call made after the kit starts still builds one.
        if (apmConfigurationProvider == null && getContext() != null) {
            apmConfigurationProvider = new ApmConfigurationProviderImpl();
        }
        return apmConfigurationProvider;
    }

    /**
     * Gives the same result as getApmConfigurationProvider, including null before the context
     * exists.
     */
    public static ApmConfigurationProvider e() {
        return getApmConfigurationProvider();
    }

    public static synchronized ApmSettings getApmSettings() {
        // One shared settings object, so every caller sees and changes the same session count.
        if (apmSettings == null) {
            apmSettings = new ApmSettings();
        }
        return apmSettings;
    }

    /**
     * The current APM session and its store.
     */
    public static synchronized SessionHandler getSessionHandler() {
        if (sessionHandler == null) {
            // Runs once, with whatever getApmConfigurationProvider returns at that moment, null
            // included; the sync listener is added in this same branch, so it is registered only
            // once however often this is called.
            sessionHandler = new SessionManager(getApmConfigurationProvider(), getApmSettings(),
                    new SessionDaoImpl(), new ExceptionHandler(), getApmLogger());
            // Each new session starts an upload of the stored ones, off the session executor.
            getSessionRegistrar().addListener((oldSession, newSession) ->
                    PoolProvider.getSingleThreadExecutor("apm-sync").execute(() -> getSyncManager().syncIfNeeded()));
        }
        return sessionHandler;
    }

    /**
     * Properties in the "instabug_apm" preferences; null before the kit has an application context.
     */
    public static ApmFeatureFlags getPreferencePropertyFactory() {
        Context context = getContext();
        // Makes a new factory on each call, but over the same named preferences file, so
        // properties from different calls share stored values.
        return context == null ? null
                : new PreferencesPropertyFactory(context.getSharedPreferences("instabug_apm", Context.MODE_PRIVATE));
    }

    /**
     * Like getPreferencePropertyFactory, but each property reads its stored value once.
     */
    public static ApmFeatureFlags getReadOncePreferencePropertyFactory() {
        // Uses the same "instabug_apm" file as getPreferencePropertyFactory, so both factories
        // read and write the same keys.
        Context context = getContext();
        return context == null ? null
                : new PersistedPreferencesPropertyFactory(context.getSharedPreferences("instabug_apm", Context.MODE_PRIVATE));
    }

    public static LimitConstraintApplier getLimitConstraintApplier() {
        Context context = getContext();
        // Makes a new applier on each call, and returns null until a context exists.
        return context == null ? null : new DeviceLimitConstraintApplier(context);
    }

    /**
     * The sessions' compose span counters; null before the kit has its database.
     */
    public static SessionCacheHandler getSessionCacheHandler() {
        DatabaseManager databaseManager = getDatabaseManager();
        // Goes through getDatabaseManager, so it is null under the same condition, and each call
        // wraps the database in a new handler.
        return databaseManager == null ? null : new SessionMetaDataCacheHandler(databaseManager);
    }

    public static synchronized SyncTrigger getSyncManager() {
        if (syncManager == null) {
            // Creates one SessionSyncManager on first use, and the session listener and every
            // other caller share it.
            syncManager = new SessionSyncManager();
        }
        return syncManager;
    }

    public static NetworkingHandler getNetworkingHandler() {
        // Not cached, so each call gets a new NetworkingHandlerImpl.
        return new NetworkingHandlerImpl();
    }

    public static synchronized NetworkLogHandler getNetworkLogHandler() {
        // Cached because NetworkLogCacheHandler keeps its logs in memory, and a second instance
        // would start empty.
        if (networkLogHandler == null) {
            networkLogHandler = new NetworkLogCacheHandler();
        }
        return networkLogHandler;
    }

    /**
     * Nothing in this tree measures app launches for a session, so a session has none.
     */
    public static AppLaunchHandler getAppLaunchHandler() {
        // Returns a new empty list on each call, so a caller adding to it changes nothing shared.
        return sessionId -> new ArrayList<>();
    }

    /**
     * Nothing in this tree records execution traces for a session, so a session has none.
     */
    public static ExecutionTraceHandler getExecutionTraceHandler() {
        return sessionId -> new ArrayList<>();
    }

    /**
     * Nothing in this tree stores ended UI traces for a session, so a session has none.
     */
    public static UiTraceCacheHandler getUiTraceCacheHandler() {
        return sessionId -> new ArrayList<>();
    }

    /**
     * The fragment spans store is not in this tree.
     */
    public static FragmentHandler getFragmentHandler() {
        return null;
    }

    /**
     * A conditional sync is needed while an ended session waits to be sent.
     */
    public static ConditionalSyncChecker getConditionalSyncChecker() {
        // Calls getSessionHandler, so a check may build the session handler and register its sync
        // listener if neither exists yet.
        return () -> getSessionHandler().getNextSession("-1") != null;
    }
}
