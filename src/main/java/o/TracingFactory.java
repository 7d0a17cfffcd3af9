/*
 * Singleton PluginFactory for tracing. It builds the tracing plugin and its network client
 * configuration from a Tracing config plus shared services taken from ServiceLocator. On
 * initialize it registers the tracing defaults under the key "tracing". The overriding factory
 * methods cast the generic config to PluginConfigs.Config.Tracing, so any other config type throws
 * ClassCastException.
 */
package o;

import android.content.Context;

import okhttp3.Call;

public final class TracingFactory extends PluginFactory {
    public static final TracingFactory INSTANCE = new TracingFactory();

    /**
     * Private, so INSTANCE is the only way to obtain this factory.
     */
    private TracingFactory() {
    }

    @Override
    public ClientConfig createClientConfig(PluginConfigs.Config config) {
        return createConfig((PluginConfigs.Config.Tracing) config);
    }

    @Override
    public Plugin createPlugin(Context context, PluginConfigs.Config config) {
        return create(context, (PluginConfigs.Config.Tracing) config);
    }

    public static Plugin<TraceRecord> create(Context context, PluginConfigs.Config.Tracing configuration) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(configuration, "configuration");
        // Takes both the TracingDefaults settings, which initialize also registers, and the
        // per-config options.
        return (Plugin) new TracingPlugin(ServiceLocator.getEventStore(), context, ServiceLocator.getExecutorService(), ServiceLocator.getKey(), ServiceLocator.getEvaluator(), (TraceEncoder) ServiceLocator.getEncoder(), ServiceLocator.getSessionState(), ServiceLocator.getClientId(), TracingDefaults.getSettings(), configuration.getOptions(), ServiceLocator.getCompletionListener());
    }

    public static ClientConfig createConfig(PluginConfigs.Config.Tracing configuration) {
        Checks.checkParameterNotNull(configuration, "configuration");
        // Only the endpoint comes from the config; the API key, app name, app version, HTTP call
        // factory and network settings all come from ServiceLocator.
        return (ClientConfig) new TracingClientConfig(configuration.getEndpoint(), ServiceLocator.getApiKey(), ServiceLocator.getAppName(), ServiceLocator.getAppVersion(), (Call.Factory) ServiceLocator.getCallFactory(), ServiceLocator.getNetworkSettings());
    }

    @Override
    public void initialize(Context context) {
        Checks.checkParameterNotNull(context, "context");
        register(context, "tracing", TracingDefaults.getSettings());
    }
}
