/*
 * Central place where the background-ANR code obtains its collaborators. Three fields are built
 * from provider singletons through onStartEnterTransition.$values and read with getValue, then
 * cast to the expected interface. The other getters forward to the crash, ANR, commons and core
 * locators, or to Instabug, so the objects they return are owned there. The create* methods build
 * new objects on every call.
 */
package com.instabug.bganr;

import android.content.Context;

import com.instabug.anr.configuration.AnrConfiguration;
import com.instabug.anr.di.AnrServiceLocator;
import com.instabug.anr.network.AnrUploader;
import com.instabug.commons.caching.FileCacheDirectory;
import com.instabug.commons.caching.SessionCacheDirectory;
import com.instabug.commons.configurations.ConfigurationsHandler;
import com.instabug.commons.di.CommonsLocator;
import com.instabug.commons.session.SessionLinker;
import com.instabug.commons.snapshot.CaptorsRegistry;
import com.instabug.crash.configurations.CrashConfiguration;
import com.instabug.crash.di.CrashLocator;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.WatchableSpansCacheDirectory;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

import o.addFragmentOnAttachListener;
import o.onStartEnterTransition;
import o.startListening;

public final class BgAnrServiceLocator {
    public static final BgAnrServiceLocator INSTANCE = new BgAnrServiceLocator();
    /**
     * The provider, configurations and cacheDirectory fields are typed as startListening. Their
     * getters cast the getValue result, so a value of another type fails with ClassCastException
     * at the getter.
     */
    private static final startListening provider = onStartEnterTransition.$values(BgAnrEnabledProvider.INSTANCE);
    private static final startListening configurations = onStartEnterTransition.$values(BgAnrConfigProvider.INSTANCE);
    private static final startListening cacheDirectory = onStartEnterTransition.$values(BgAnrKeywordFilterProvider.INSTANCE);

    private BgAnrServiceLocator() {
    }

    public final com.instabug.commons.CommonsProvider createCommonsProvider() {
        return new com.instabug.commons.DefaultCommonsProvider();
    }

    public final BgAnrMigrator createSessionSource() {
        // Each call gets a new migrator and a new DefaultCommonsProvider. The crash and
        // repro-screenshot directories come from the shared locators.
        return new SessionMigrator(getCrashesCacheDirectory(), createCommonsProvider(), getReproScreenshotsCacheDirectory());
    }

    public final FileCacheDirectory getCacheDirectory() {
        return (FileCacheDirectory) cacheDirectory.getValue();
    }

    public final BgAnrFeatureContract getProvider() {
        return (BgAnrFeatureContract) provider.getValue();
    }

    public final ConfigurationsHandler getConfigurations() {
        return (ConfigurationsHandler) configurations.getValue();
    }

    public final CaptorsRegistry getCaptorsRegistry() {
        return CommonsLocator.getCaptorsRegistry();
    }

    public final Context getApplicationContext() {
        return Instabug.getApplicationContext();
    }

    public final AnrConfiguration getAnrConfiguration() {
        return AnrServiceLocator.getAnrConfiguration();
    }

    public final CrashConfiguration getCrashConfiguration() {
        return CrashLocator.getCrashConfigurations();
    }

    public final SessionCacheDirectory getCrashesCacheDirectory() {
        return CommonsLocator.getCrashesCacheDir();
    }

    public final WatchableSpansCacheDirectory getReproScreenshotsCacheDirectory() {
        return CoreServiceLocator.getReproScreenshotsCacheDir();
    }

    public final SessionLinker getSessionLinker() {
        return CommonsLocator.getSessionLinker();
    }

    public final InstabugNetworkJob getNetworkJob() {
        AnrUploader uploader = AnrUploader.getInstance();
        addFragmentOnAttachListener.InstrumentAction(uploader, "getInstance()");
        // Returns the shared AnrUploader instance, so background ANRs are uploaded by the same
        // network job as ANRs.
        return uploader;
    }
}
