/*
 * Supplies plugin dependencies. It holds the core client and config provider given at
 * construction, both checked against null. On each call it fetches the feature and bridge from the
 * module registry's component.
 */
package app;

import com.dream.sports.pluggermodule.base.CoreClient;

import o.Injected;

public final class CoreClientProvider implements PluginDependencies {

    private final CoreClient client;
    private final ConfigProvider configProvider;

    @Injected
    public CoreClientProvider(CoreClient mCoreClient, ConfigProvider mConfigProvider) {
        // Rejects null arguments so the getters never return null.
        NullChecks.requireParam(mCoreClient, "mCoreClient");
        NullChecks.requireParam(mConfigProvider, "mConfigProvider");
        this.client = mCoreClient;
        this.configProvider = mConfigProvider;
    }

    @Override
    public CoreClient getCoreClient() {
        return this.client;
    }

    @Override
    public ConfigProvider getConfigProvider() {
        return this.configProvider;
    }

    @Override
    public PluginFeature getFeature() {
        ModuleRegistry.Companion companion = ModuleRegistry.Companion;
        return companion.getComponent().provideFeature();
    }

    @Override
    public PluginBridge getBridge() {
        ModuleRegistry.Companion companion = ModuleRegistry.Companion;
        // The cast fails with ClassCastException if the component provides an object that is not a
        // PluginBridge.
        return (PluginBridge) companion.getComponent().provideBridge();
    }
}
