/*
 * Holds one shared instance of each crash-side collaborator, built when the class loads and handed
 * out through getters. Some getters are static and others go through INSTANCE. The crashes cache
 * directory reads the application context only when used, so it can be built before the kit has
 * one. The repro screenshots directory is not held here and is fetched from the core locator on
 * every call.
 */
package com.instabug.commons.di;

import com.instabug.commons.DetectorsListenersRegistry;
import com.instabug.commons.configurations.CommonsReproConfigurations;
import com.instabug.commons.caching.CrashesCacheDir;
import com.instabug.commons.caching.SessionCacheDirectory;
import com.instabug.commons.session.SessionLinker;
import com.instabug.commons.snapshot.CaptorsRegistry;
import com.instabug.library.Instabug;
import com.instabug.commons.threading.ThreadingLimitsProvider;
import com.instabug.library.SpansCacheDirectory;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.visualusersteps.ReproConfigurationsProvider;

/**
 * Shared collaborators of the kit's crash-side features (crashes, ANRs, hangs, terminations).
 */
public final class CommonsLocator {

    public static final CommonsLocator INSTANCE = new CommonsLocator();

    /**
     * A report keeps at most 200 threads of a dump and 100 frames of each.
     */
    private static final ThreadingLimitsProvider threadingLimitsProvider = new ThreadingLimitsProvider(200, 100);

    private static final DetectorsListenersRegistry detectorsListenersRegistry = new DetectorsListenersRegistry();
    private static final ReproConfigurationsProvider configurationsProvider = new CommonsReproConfigurations();

    /**
     * One linker for all features, so every feature's links land in the same map.
     */
    private static final SessionLinker sessionLinker = new SessionLinker();

    /**
     * Shared, so a captor started for one feature is counted against every other feature's use of
     * the same id.
     */
    private static final CaptorsRegistry captorsRegistry = new CaptorsRegistry();

    private static final SessionCacheDirectory crashesCacheDir = new CrashesCacheDir(Instabug::getApplicationContext);

    private CommonsLocator() {
    }

    public static SessionLinker getSessionLinker() {
        return sessionLinker;
    }

    public DetectorsListenersRegistry getDetectorsListenersRegistry() {
        return detectorsListenersRegistry;
    }

    public ReproConfigurationsProvider getConfigurationsProvider() {
        return configurationsProvider;
    }

    /**
     * The core's repro screenshots directory, shared with the other features.
     */
    public SpansCacheDirectory getReproScreenshotsCacheDir() {
        return CoreServiceLocator.getReproScreenshotsCacheDir();
    }

    public static CaptorsRegistry getCaptorsRegistry() {
        return captorsRegistry;
    }

    public static SessionCacheDirectory getCrashesCacheDir() {
        return crashesCacheDir;
    }

    public static ThreadingLimitsProvider getThreadingLimitsProvider() {
        return threadingLimitsProvider;
    }
}
