/*
 * Wires the Compose span feature together from ApmServiceLocator dependencies. It builds the
 * configuration, a database-backed store, the spans handler, the event-recording repository, the
 * listener factory, the manager, and the session mappers that attach spans to uploads. Three
 * objects are cached in static fields: the manager and the configuration are held strongly, and
 * the spans handler only through a WeakReference, so it is rebuilt after being collected. Every
 * other builder makes a new object on each call. The getters use double-checked locking on
 * ApmServiceLocator.class, and a failed build leaves its cache empty, so a later call tries again.
 */
package com.instabug.apm.compose.compose_spans;

import androidx.annotation.Nullable;

import com.instabug.apm.compose.ComposeEventListener;
import com.instabug.apm.configuration.ConfigurationsAdapterBase;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.library.factory.Factory;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.map.Mapper;
import com.instabug.library.parse.Parser;
import com.instabug.library.util.LimitConstraintApplier;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Lazily builds and caches the Compose span components. Any builder returns null when a dependency
 * from ApmServiceLocator is not ready yet.
 */
public final class ComposeSpansServiceLocator {

    private ComposeSpansServiceLocator() {

    }

    public static final ComposeSpansServiceLocator INSTANCE = new ComposeSpansServiceLocator();

    /**
     * Set only by createManager once all its dependencies exist. Volatile so that the unlocked
     * first check in getManager sees a fully built manager.
     */
    private volatile static d manager = null;
    private volatile static com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfiguration configurations = null;
    /**
     * The cached manager keeps a strong reference to the handler it was built with, so that
     * handler stays alive while the manager is cached.
     */
    private volatile static WeakReference<com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler> handlerRef = null;

    private com.instabug.apm.compose.compose_spans.configuration.ComposeTraceConfiguration createConfigurations() {
        // Both preference property factories are needed; if either is missing, nothing is cached
        // and null is returned, so getConfigurations tries again on its next call.
        final com.instabug.apm.configuration.ApmFeatureFlags enabledFlags = ApmServiceLocator.getPreferencePropertyFactory();
        if (enabledFlags != null) {
            final com.instabug.apm.configuration.ApmFeatureFlags layoutFlags = ApmServiceLocator.getReadOncePreferencePropertyFactory();
            if (layoutFlags != null) {
                final com.instabug.apm.configuration.ApmConfigurationProvider configurationProvider = ApmServiceLocator.getApmConfigurationProvider();
                final LimitConstraintApplier constraintsApplier = ApmServiceLocator.getLimitConstraintApplier();
                final com.instabug.apm.compose.compose_spans.configuration.ComposeTraceConfiguration createdConfigurations =
                        new com.instabug.apm.compose.compose_spans.configuration.ComposeTraceConfiguration(configurationProvider, constraintsApplier, enabledFlags, layoutFlags);
                // Storing into the static field before returning makes every later
                // getConfigurations call return this same instance.
                configurations = createdConfigurations;
                return createdConfigurations;
            }
        }
        return null;
    }

    private Mapper createSpanLimitingMapper() {
        // The mapper built here becomes the repository's nameSanitizer, constructed with a limit
        // of 150.
        return new com.instabug.apm.compose.compose_spans.model.transform.ComposeSpanLimitingMapper(150, ApmServiceLocator.getApmLogger());
    }

    private Mapper createSpanTransformer() {
        return new com.instabug.apm.compose.compose_spans.model.transform.ComposeSpanTransformer();
    }

    private Mapper createSpanDataMapper() {
        return new com.instabug.apm.compose.compose_spans.model.transform.ComposeSpanDataMapper();
    }

    private Parser createParser() {
        return new com.instabug.apm.compose.compose_spans.model.ComposeSpansCursorParser();
    }

    public Mapper createSpanListMapper() {
        return new com.instabug.apm.compose.compose_spans.model.transform.ComposeSpanListMapper();
    }

    @Nullable
    public com.instabug.apm.compose.compose_spans.handler.ComposeSpansCacheHandler createStorage() {
        final DatabaseManager databaseManager = ApmServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            // Null when no database manager is available yet, which in turn makes
            // createSpansHandler return null.
            return new com.instabug.apm.compose.compose_spans.handler.ComposeSpansDatabaseHandler(databaseManager, createSpanDataMapper(), createParser(), ApmServiceLocator.getApmLogger());
        }
        return null;
    }

    @Nullable
    public ConfigurationsAdapterBase createConfigurationAdapter() {
        final com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfiguration configurations = getConfigurations();
        if (configurations != null) {
            return new com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfigurationParser(configurations);
        }
        return null;
    }

    @Nullable
    public Factory<ComposeEventListener> createListenerFactory() {
        // Each call builds a new repository with its own empty open-span map, so listeners from
        // different factories don't share in-progress spans.
        final b_2 repository = createRepository();
        if (repository != null) {
            return new ComposeListenerFactory(repository);
        } else {
            return null;
        }

    }

    public d getManager() {
        // The first check runs without the lock; the second, inside it, keeps two threads from
        // each building a manager.
        if (manager == null) {
            synchronized (ApmServiceLocator.class) {
                if (manager == null) {
                    // Returns createManager's result directly, which is null if any dependency is
                    // missing; the field then stays null.
                    return createManager();
                }
            }
        }
        return manager;
    }

    @Nullable
    public com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfiguration getConfigurations() {
        if (configurations == null) {
            synchronized (ApmServiceLocator.class) {
                // Same double-checked pattern as getManager, with createConfigurations storing the
                // result into the field.
                if (configurations == null) {
                    return createConfigurations();
                }
            }
        }
        return configurations;
    }

    private d createManager() {
        // Dependencies are built in the order listener factory, configuration, handler. The first
        // missing one aborts with null, and any listener factory already built is discarded.
        final Factory<ComposeEventListener> listenerFactory = createListenerFactory();
        if (listenerFactory != null) {
            final com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfiguration configurations = getConfigurations();
            if (configurations != null) {
                final com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler handler = getHandler();
                if (handler != null) {
                    // The manager is written to the static field only when every dependency
                    // exists. It gets its own executor from createExecutor.
                    manager = new ComposeSpansManager(
                            ApmServiceLocator.getApmConfigurationProvider(),
                            createExecutor(),
                            listenerFactory,
                            configurations,
                            handler
                    );
                    return manager;
                }
            }
        }
        return null;
    }

    public com.instabug.apm.networking.mapping.sessions.a createSessionJsonMapper() {
        // Never returns null, because the list mapper needs nothing from ApmServiceLocator.
        return new ComposeSessionJsonMapper(createSpanListMapper());
    }

    @Nullable
    public com.instabug.apm.networking.mapping.sessions.d createSessionSpansMapper() {
        final com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler handler = getHandler();
        // Null until the handler can be built, so callers must be ready to skip attaching spans.
        return handler != null ? new ComposeSessionSpansMapper(handler) : null;
    }

    public Executor createExecutor() {
        // Wraps the pool's ordered executor under the key "ComposeEventDispatcher"; the manager
        // runs its a() and b() tasks through it.
        return new com.instabug.apm.common.concurrent.OrderedKeyExecutor("ComposeEventDispatcher", PoolProvider.getInstance().getOrderedExecutor());
    }

    @Nullable
    public com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler getHandler() {
        com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler handler = null;

        // Check if we have a weak reference of the handler then converting it into a strong reference
        if (handlerRef != null) {
            handler = handlerRef.get();
        }
        if (handler == null) {
            // this will get fired the first time till the handler is created or after it is killed by GC
            synchronized (ApmServiceLocator.class) {
                // creating the  handler (first time or after GC)
                if (handlerRef != null) {
                    // Read again under the lock, because another thread may have built the handler
                    // after the unlocked read.
                    handler = handlerRef.get();
                }
                if (handler == null) {
                    // createSpansHandler sets handlerRef before returning, so threads waiting on
                    // the lock find the new handler on their re-check.
                    return createSpansHandler();
                }
            }
        }
        return handler;
    }

    @Nullable
    private com.instabug.apm.compose.compose_spans.handler.ComposeSpansManager createSpansHandler() {
        // Needs the session cache handler, a database-backed store and the configuration; if any
        // is missing, it returns null and leaves handlerRef unchanged.
        final com.instabug.apm.cache.handler.session.SessionCacheHandler sessionCacheHandler = ApmServiceLocator.getSessionCacheHandler();
        if (sessionCacheHandler != null) {
            final com.instabug.apm.compose.compose_spans.handler.ComposeSpansCacheHandler spansCacheHandler = INSTANCE.createStorage();
            if (spansCacheHandler != null) {
                final com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfiguration configurationHandler = INSTANCE.getConfigurations();
                if (configurationHandler != null) {
                    // This is the handler package's ComposeSpansManager, a different class from
                    // the compose_spans ComposeSpansManager that createManager builds.
                    final com.instabug.apm.compose.compose_spans.handler.ComposeSpansManager spansHandler =
                            new com.instabug.apm.compose.compose_spans.handler.ComposeSpansManager(
                                    spansCacheHandler,
                                    sessionCacheHandler,
                                    configurationHandler,
                                    ApmServiceLocator.getApmLogger()
                            );
                    // Only a weak reference is stored, so the returned strong reference is what
                    // keeps this handler alive for the caller.
                    handlerRef = new WeakReference<>(spansHandler);
                    return spansHandler;
                }
            }
        }
        return null;
    }

    @Nullable
    public b_2 createRepository() {
        // Each repository gets the current handler through getHandler, and the session handler
        // supplies the session id its spans are saved under.
        com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler handler = getHandler();
        if(handler != null) {
            com.instabug.apm.handler.session.SessionHandler sessionHandler = ApmServiceLocator.getSessionHandler();
            if(sessionHandler != null) {
                // createSpanTransformer becomes the repository's mapper to cache models and
                // createSpanLimitingMapper its nameSanitizer; both have the type Mapper, so
                // swapping these arguments would still compile.
                return new ComposeSpanRepository(handler, sessionHandler, createSpanTransformer(), createSpanLimitingMapper());
            }
        }
        return null;
    }
}
