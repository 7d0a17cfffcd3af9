package com.instabug.fatalhangs.di;

import android.content.Context;

import com.instabug.commons.configurations.ConfigurationHandler;
import com.instabug.commons.di.CommonsLocator;
import com.instabug.commons.session.SessionLinker;
import com.instabug.fatalhangs.FatalHangsThread;
import com.instabug.fatalhangs.cache.Cache;
import com.instabug.fatalhangs.cache.DefaultCache;
import com.instabug.fatalhangs.configuration.FatalHangsConfiguration;
import com.instabug.fatalhangs.sync.FatalHangsSyncController;
import com.instabug.fatalhangs.sync.SyncController;
import com.instabug.library.Instabug;
import com.instabug.library.SpansCacheDirectory;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.library.visualusersteps.ReproConfigurationsProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Reflection;

import o.addFragmentOnAttachListener;
import o.registerFragmentLifecycleCallbacks;

import support.LazyFactory;
import support.LazyValue;

/**
 * Locator is responsible for providing dependencies
 * to globally scoped components
 * */
public final class FatalHangsLocator {

    /**
     * Single shared locator; every getter below is reached through this instance.
     */
    public static final FatalHangsLocator INSTANCE = new FatalHangsLocator();

    private FatalHangsLocator() {
    }

    /**
     * Maps a name derived from a class to a weak reference. A cached object can be collected once
     * no caller holds it, and the next lookup then builds a new one.
     */
    private static final Map instanceCache = new LinkedHashMap();

    private final void putInCache(String name, Object instance) {
        instanceCache.put(name, new WeakReference(instance));
    }

    /**
     * Returns null both when the name was never stored and when its object has already been
     * collected.
     */
    private final Object getFromCache(String name) {
        WeakReference usedRef = (WeakReference) instanceCache.get(name);

        if (usedRef != null && usedRef.get() != null) {
            return usedRef.get();
        }

        return null;
    }

    /**
     * Memory
     */

    /**
     * Provides the cached {@link Cache} for fatal hang incidents,
     * creating it when needed.
     *
     * @return an instance of {@link Cache}
     */
    public final Cache getCache() {
        // The cache key is taken from the Cache class, so all callers share one entry.
        String instanceName = Reflection.getOrCreateKotlinClass(Cache.class).toString();
        Cache instance = (Cache) this.getFromCache(instanceName);
        // A missing or collected entry is replaced by a fresh DefaultCache, which is stored again
        // under the same key.
        if (instance == null) {
            instance = (Cache) (new DefaultCache());
            this.putInCache(instanceName, instance);
        }

        return instance;
    }

    /**
     * Returns the cache limit for fatal hang incidents.
     *
     * @return the cache limit
     */
    public final int getCacheLimit() {
        // Fixed limit of 100 incidents; nothing here reads it from configuration.
        return 100;
    }

    /**
     * Configurations
     */

    private static final LazyValue fatalHangsConfigurationHolder = LazyFactory.create(FatalHangsConfigurationFactory.factory);

    /**
     * Both configuration holders are static and are built once, when the class is initialised,
     * from their factories. The getters below only read these holders.
     */
    private static final LazyValue commonsConfigurationHolder = LazyFactory.create(CommonsConfigurationFactory.factory);

    /**
     * Provides an object containing the configuration data for the
     * fatal hangs components.
     *
     * @return {@link FatalHangsConfiguration}
     */
    public final FatalHangsConfiguration getFatalHangsConfiguration() {
        return (FatalHangsConfiguration) fatalHangsConfigurationHolder.getValue();
    }

    /**
     * Provides an object containing the configuration data for the
     * commons components.
     *
     * @return {@link ConfigurationHandler}
     */
    public final ConfigurationHandler getCommonsConfiguration() {
        return (ConfigurationHandler) commonsConfigurationHolder.getValue();
    }

    /**
     * Network
     */

    /**
     * Provides the {@link ThreadPoolExecutor} used for
     * I/O tasks.
     *
     * @return {@link ThreadPoolExecutor}
     */
    public final ThreadPoolExecutor getIoExecutor() {
        // Uses the shared I/O executor from PoolProvider rather than creating a pool.
        PoolProvider instance = PoolProvider.getInstance();
        return instance.getIOExecutor();
    }

    /**
     * Constructs a new {@link NetworkManager}.
     *
     * @return {@link NetworkManager}
     */
    public final NetworkManager getNetworkManager() {
        // A new NetworkManager is created on every call; it is not cached.
        return new NetworkManager();
    }

    /**
     * Synchronization
     */

    /**
     * Provides the cached {@link SyncController}, creating it when needed.
     *
     * @return {@link SyncController}
     */
    public final SyncController getSyncController() {
        // The locator instance is the lock, so concurrent callers cannot each create and store a
        // different controller while one is still held.
        synchronized (this) {
            String instanceName = Reflection.getOrCreateKotlinClass(SyncController.class).toString();
            SyncController instance = (SyncController) getFromCache(instanceName);
            if (instance == null) {
                instance = (SyncController) (new FatalHangsSyncController());
                this.putInCache(instanceName, instance);
            }

            return instance;
        }
    }

    /**
     * Common
     */

    /**
     * Provides the {@link ReproConfigurationsProvider} from the commons locator.
     *
     * @return {@link ReproConfigurationsProvider}
     */
    public final ReproConfigurationsProvider getReproConfigurationsProvider() {
        // The repro provider, screenshots directory and session linker all come from
        // CommonsLocator, so they match what the commons components use.
        return CommonsLocator.INSTANCE.getConfigurationsProvider();
    }

    /**
     * Provides the repro screenshots cache directory from the commons locator.
     *
     * @return {@link SpansCacheDirectory}
     */
    public final SpansCacheDirectory getReproScreenshotsCacheDir() {
        return CommonsLocator.INSTANCE.getReproScreenshotsCacheDir();
    }

    /**
     * Provides the {@link SessionLinker} from the commons locator.
     *
     * @return {@link SessionLinker}
     */
    public final SessionLinker getSessionLinker() {
        return CommonsLocator.getSessionLinker();
    }

    /**
     * Provides the shared {@link InstabugInternalTrackingDelegate} instance.
     *
     * @return {@link InstabugInternalTrackingDelegate}
     */
    public final InstabugInternalTrackingDelegate getInternalTrackingDelegate() {
        InstabugInternalTrackingDelegate instance = InstabugInternalTrackingDelegate.getInstance();
        addFragmentOnAttachListener.InstrumentAction(instance, "getInstance()");
        return instance;
    }

    /**
     * Provides the application {@link Context}.
     *
     * @return {@link Context}
     */
    public final Context getApplicationContext() {
        return Instabug.getApplicationContext();
    }

    public final Thread newThread(registerFragmentLifecycleCallbacks callback) {
        addFragmentOnAttachListener.Instrument(callback, "callback");
        // Default-arguments constructor: mask 2 leaves the second argument at its default
        return new FatalHangsThread(callback, null, 2, null);
    }

    /**
     * This only builds a File object for the path; nothing is created on disk.
     */
    public final File createFile(String path) {
        addFragmentOnAttachListener.Instrument(path, "path");
        return new File(path);
    }
}
