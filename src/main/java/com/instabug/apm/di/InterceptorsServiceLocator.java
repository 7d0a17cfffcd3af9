/*
 * Supplies what the network interceptors need: a queue for logging work, one shared interception
 * repository, and configuration and sanitizer objects built from ApmServiceLocator's configuration
 * provider. The configuration and the sanitizer are rebuilt on every call, and they are null while
 * that provider is null, which is before the kit has an application context.
 */
package com.instabug.apm.di;

import android.content.Context;

import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.configuration.PreferencesPropertyFactory;
import com.instabug.apm.networkinterception.configuration.NetworkInterceptionConfiguration;
import com.instabug.apm.networkinterception.configuration.NetworkSanitizationConfiguration;
import com.instabug.apm.networkinterception.map.NetworkLogMapper;
import com.instabug.apm.networkinterception.repository.NetworkInterceptionRepository;
import com.instabug.apm.networkinterception.sanitization.NetworkLogSanitizerFactory;
import com.instabug.apm.networkinterception.sanitization.SanitizerChainFactory;
import com.instabug.apm.networkinterception.sanitization.UrlQuerySanitizerFactory;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.Executor;

/**
 * Collaborators of the performance monitor's network interceptors.
 */
public final class InterceptorsServiceLocator {

    private static final String NETWORK_LOGGING_EXECUTOR = "network-logging";
    /**
     * The network type whose logs also get the kit's own domains' query keywords stripped.
     */
    private static final int OKHTTP_NETWORK_TYPE = 2;

    /**
     * Made once when the class loads and shared by every caller, so whatever is registered there
     * is seen by every sanitizer chain built later.
     */
    private static final NetworkInterceptionRepository networkInterceptionRepository =
            new NetworkInterceptionRepository();

    private InterceptorsServiceLocator() {
    }

    /**
     * Runs the task off the caller's thread, one network-logging task after another in the order
     * they were posted.
     */
    public static void postNetworkLoggingTask(Runnable task) {
        Executor executor = PoolProvider.getSingleThreadExecutor(NETWORK_LOGGING_EXECUTOR);
        executor.execute(task);
    }

    public static NetworkInterceptionRepository getNetworkInterceptionRepository() {
        return networkInterceptionRepository;
    }

    /**
     * Null before the kit has an application context.
     */
    public static NetworkInterceptionConfiguration getNetworkInterceptionConfiguration() {
        ApmConfigurationProvider apmConfig = ApmServiceLocator.getApmConfigurationProvider();
        // Returns early because the preferences lookup below needs the context, and the provider
        // is only ever created once the context exists.
        if (apmConfig == null) return null;
        // Reads the same "instabug_apm" file as ApmServiceLocator's property factories, so a value
        // stored through them is what this configuration sees.
        return new NetworkSanitizationConfiguration(apmConfig, new PreferencesPropertyFactory(
                ApmServiceLocator.getContext().getSharedPreferences("instabug_apm", Context.MODE_PRIVATE)));
    }

    /**
     * The sanitizer chain for OkHttp's network logs, built from the current settings and the app's
     * network-log listener at each call; null before the kit has an application context.
     */
    public static Sanitizer getOkHttpSanitizer() {
        ApmConfigurationProvider apmConfig = ApmServiceLocator.getApmConfigurationProvider();
        if (apmConfig == null) return null;
        // getNetworkInterceptionConfiguration can't return null here: it checks the same provider
        // again, and once that provider is made it is cached and never cleared.
        return new SanitizerChainFactory(
                new UrlQuerySanitizerFactory(getNetworkInterceptionConfiguration(), null),
                new NetworkLogSanitizerFactory(new NetworkLogMapper(), apmConfig,
                        networkInterceptionRepository, ApmServiceLocator.getApmLogger()))
                .createSanitizerChain(OKHTTP_NETWORK_TYPE);
    }
}
