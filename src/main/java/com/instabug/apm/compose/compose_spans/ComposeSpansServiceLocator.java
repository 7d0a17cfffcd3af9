package com.instabug.apm.compose.compose_spans;

import androidx.annotation.Nullable;

import com.instabug.apm.compose.ComposeEventListener;
import com.instabug.apm.configuration.k;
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
 * from com.instabug.apm.di.d is not ready yet.
 */
public final class ComposeSpansServiceLocator {

    private ComposeSpansServiceLocator() {

    }

    public static final ComposeSpansServiceLocator INSTANCE = new ComposeSpansServiceLocator();

    private volatile static d manager = null;
    private volatile static com.instabug.apm.compose.compose_spans.configuration.b_2 configurations = null;
    /**
     * The handler is held only weakly, so it is rebuilt after the garbage collector frees it.
     */
    private volatile static WeakReference<com.instabug.apm.compose.compose_spans.handler.c> handlerRef = null;

    private com.instabug.apm.compose.compose_spans.configuration.c createConfigurations() {
        final com.instabug.apm.configuration.h enabledFlags = com.instabug.apm.di.d.b();
        // Both flag sources must exist, otherwise nothing is cached and the next call tries again.
        if (enabledFlags != null) {
            final com.instabug.apm.configuration.h layoutFlags = com.instabug.apm.di.d.g0();
            if (layoutFlags != null) {
                final com.instabug.apm.configuration.c configurationProvider = com.instabug.apm.di.d.e();
                final LimitConstraintApplier constraintsApplier = com.instabug.apm.di.d.U();
                final com.instabug.apm.compose.compose_spans.configuration.c createdConfigurations =
                        new com.instabug.apm.compose.compose_spans.configuration.c(configurationProvider, constraintsApplier, enabledFlags, layoutFlags);
                configurations = createdConfigurations;
                return createdConfigurations;
            }
        }
        return null;
    }

    private Mapper createSpanLimitingMapper() {
        // Passes 150 to the span limiting mapper, which also serves as the composable name
        // sanitizer in createRepository.
        return new com.instabug.apm.compose.compose_spans.model.transform.a(150, com.instabug.apm.di.d.h());
    }

    private Mapper createSpanTransformer() {
        return new com.instabug.apm.compose.compose_spans.model.transform.c();
    }

    private Mapper createSpanDataMapper() {
        return new com.instabug.apm.compose.compose_spans.model.transform.d();
    }

    private Parser createParser() {
        return new com.instabug.apm.compose.compose_spans.model.d();
    }

    public Mapper createSpanListMapper() {
        return new com.instabug.apm.compose.compose_spans.model.transform.b_2();
    }

    @Nullable
    public com.instabug.apm.compose.compose_spans.handler.a createStorage() {
        final DatabaseManager databaseManager = com.instabug.apm.di.d.z();
        if (databaseManager != null) {
            return new com.instabug.apm.compose.compose_spans.handler.b_2(databaseManager, createSpanDataMapper(), createParser(), com.instabug.apm.di.d.h());
        }
        return null;
    }

    @Nullable
    public k createConfigurationAdapter() {
        final com.instabug.apm.compose.compose_spans.configuration.b_2 configurations = getConfigurations();
        if (configurations != null) {
            return new com.instabug.apm.compose.compose_spans.configuration.a(configurations);
        }
        return null;
    }

    @Nullable
    public Factory<ComposeEventListener> createListenerFactory() {
        final b_2 repository = createRepository();
        if (repository != null) {
            return new ComposeListenerFactory(repository);
        } else {
            return null;
        }

    }

    public d getManager() {
        if (manager == null) {
            // Double-checked locking on a shared lock object. A null result is not cached, so
            // later calls can retry once dependencies exist.
            synchronized (com.instabug.apm.di.d.i0()) {
                if (manager == null) {
                    // Returns what createManager built, which may be null even though the method
                    // is not marked @Nullable.
                    return createManager();
                }
            }
        }
        return manager;
    }

    @Nullable
    public com.instabug.apm.compose.compose_spans.configuration.b_2 getConfigurations() {
        if (configurations == null) {
            synchronized (com.instabug.apm.di.d.i0()) {
                if (configurations == null) {
                    return createConfigurations();
                }
            }
        }
        return configurations;
    }

    private d createManager() {
        final Factory<ComposeEventListener> listenerFactory = createListenerFactory();
        if (listenerFactory != null) {
            final com.instabug.apm.compose.compose_spans.configuration.b_2 configurations = getConfigurations();
            if (configurations != null) {
                final com.instabug.apm.compose.compose_spans.handler.c handler = getHandler();
                if (handler != null) {
                    manager = new ComposeSpansManager(
                            com.instabug.apm.di.d.e(),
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
        return new ComposeSessionJsonMapper(createSpanListMapper());
    }

    @Nullable
    public com.instabug.apm.networking.mapping.sessions.d createSessionSpansMapper() {
        final com.instabug.apm.compose.compose_spans.handler.c handler = getHandler();
        return handler != null ? new ComposeSessionSpansMapper(handler) : null;
    }

    public Executor createExecutor() {
        // An ordered executor named "ComposeEventDispatcher" keeps register and sync tasks in
        // submission order.
        return new com.instabug.apm.common.concurrent.a("ComposeEventDispatcher", PoolProvider.getInstance().getOrderedExecutor());
    }

    @Nullable
    public com.instabug.apm.compose.compose_spans.handler.c getHandler() {
        com.instabug.apm.compose.compose_spans.handler.c handler = null;

        // Check if we have a weak reference of the handler then converting it into a strong reference
        if (handlerRef != null) {
            handler = handlerRef.get();
        }
        // The weak reference is read again inside the lock, because another thread may have
        // rebuilt the handler in the meantime.
        if (handler == null) {
            // this will get fired the first time till the handler is created or after it is killed by GC
            synchronized (com.instabug.apm.di.d.i0()) {
                // creating the  handler (first time or after GC)
                if (handlerRef != null) {
                    handler = handlerRef.get();
                }
                if (handler == null) {
                    return createSpansHandler();
                }
            }
        }
        return handler;
    }

    @Nullable
    private com.instabug.apm.compose.compose_spans.handler.d createSpansHandler() {
        final com.instabug.apm.cache.handler.session.f sessionCacheHandler = com.instabug.apm.di.d.n0();
        if (sessionCacheHandler != null) {
            final com.instabug.apm.compose.compose_spans.handler.a spansCacheHandler = INSTANCE.createStorage();
            if (spansCacheHandler != null) {
                final com.instabug.apm.compose.compose_spans.configuration.b_2 configurationHandler = INSTANCE.getConfigurations();
                if (configurationHandler != null) {
                    final com.instabug.apm.compose.compose_spans.handler.d spansHandler =
                            new com.instabug.apm.compose.compose_spans.handler.d(
                                    spansCacheHandler,
                                    sessionCacheHandler,
                                    configurationHandler,
                                    com.instabug.apm.di.d.h()
                            );
                    // Only the weak reference is stored. Callers must keep the returned handler,
                    // or it may be collected and rebuilt.
                    handlerRef = new WeakReference<>(spansHandler);
                    return spansHandler;
                }
            }
        }
        return null;
    }

    @Nullable
    public b_2 createRepository() {
        com.instabug.apm.compose.compose_spans.handler.c handler = getHandler();
        if(handler != null) {
            com.instabug.apm.handler.session.c sessionHandler = com.instabug.apm.di.d.l0();
            if(sessionHandler != null) {
                // The span limiting mapper is passed as the name sanitizer, so names are checked
                // and limited before a span starts.
                return new ComposeSpanRepository(handler, sessionHandler, createSpanTransformer(), createSpanLimitingMapper());
            }
        }
        return null;
    }
}
