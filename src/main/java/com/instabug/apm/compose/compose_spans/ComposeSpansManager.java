/*
 * Controls whether a Compose event listener is attached to ComposeEventDispatcher. a() attaches
 * one if spans are enabled. b() re-reads the enabled state and attaches or detaches, and it clears
 * stored spans when it detaches. a(boolean) stores the user's run-enabled choice once the APM
 * checks pass, then calls b() to sync. The work of a() and b() runs on the injected executor, and
 * the listener field is only read and written while synchronized on the manager.
 */
package com.instabug.apm.compose.compose_spans;

import androidx.annotation.NonNull;

import com.instabug.apm.compose.ComposeEventDispatcher;
import com.instabug.apm.compose.ComposeEventListener;
import com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfiguration;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpansHandler;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.logger.APMLogger;
import com.instabug.library.factory.Factory;

import java.util.concurrent.Executor;

public final class ComposeSpansManager implements d {

    private final ApmConfigurationProvider apmConfigurations;
    private final Executor executor;
    private final Factory listenerFactory;
    private final ComposeSpansConfiguration configurations;
    private final ComposeSpansHandler handler;
    /**
     * The currently registered listener, or null when none is attached.
     */
    private ComposeEventListener listener;

    public ComposeSpansManager(@NonNull ApmConfigurationProvider apmConfigurations,
                               @NonNull Executor executor,
                               @NonNull Factory listenerFactory,
                               @NonNull ComposeSpansConfiguration configurations, @NonNull ComposeSpansHandler handler) {
        this.apmConfigurations = apmConfigurations;
        this.executor = executor;
        this.listenerFactory = listenerFactory;
        this.configurations = configurations;
        this.handler = handler;
    }

    @Override
    public void a() {
        executor.execute(() -> registerListenerAsyncTask(this));
    }

    @Override
    public void a(boolean enabled) {
        // The gates are checked in order: isFeatureFlagU, then isApmEnabled, then the feature flag
        // from configurations. The first one that fails logs an error, and the choice is not
        // stored.
        if (!this.apmConfigurations.isFeatureFlagU()) {
            APMLogger.e("setComposableSpansEnabled wasn’t called as the performance monitoring product (APM) seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information.");
        } else if (!this.apmConfigurations.isApmEnabled()) {
            APMLogger.e("setComposableSpansEnabled wasn't called as the performance monitoring product (APM) seems to be disabled from your side. Please make sure to enable it first by following the instructions at this link: https://docs.instabug.com/reference/showing-and-manipulating-the-invocation#enable-or-disable-apm");
        } else if (configurations.isFeatureEnabled()) {
            storeEnabled(enabled);
        } else {
            APMLogger.e("setComposableSpansEnabled wasn’t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information.");
        }
    }

    @Override
    public void b() {
        executor.execute(() -> {
            syncListenerAsyncTask(this);
        });
    }

    private static void syncListenerAsyncTask(ComposeSpansManager manager) {
        if (manager.configurations.isEnabled()) {
            manager.registerListener();
        } else {
            // Disabling both detaches the listener and wipes all stored spans through the handler.
            manager.unregisterListener();
            manager.handler.clearAll();
        }
    }

    private static void registerListenerAsyncTask(ComposeSpansManager manager) {
        manager.registerListener();
    }

    private void storeEnabled(boolean enabled) {
        configurations.setRunEnabled(enabled);
        // The sync runs on the executor, so a(boolean) returns before the listener is actually
        // added or removed.
        b();
    }

    private void registerListener() {
        synchronized (this) {
            // Re-checks isEnabled under the lock, so a() adds nothing while spans are disabled.
            // The null check stops repeated calls from adding a second listener.
            if (listener == null && configurations.isEnabled()) {
                // listenerFactory is a raw Factory, so this cast relies on it producing
                // ComposeEventListener instances.
                listener = (ComposeEventListener) listenerFactory.create();
                ComposeEventDispatcher.INSTANCE.addListener(listener);
            }
        }
    }

    private void unregisterListener() {
        synchronized (this) {
            if (listener != null) {
                ComposeEventDispatcher.INSTANCE.removeListener(listener);
                // Clearing the field lets a later registerListener attach a fresh listener.
                listener = null;
            }
        }
    }
}
