/*
 * Base of the factories that PluginRegistry calls when it adds a plugin. The default create runs
 * initialize and then createPlugin with the same context, and does not use initConfig. A subclass
 * overrides createPlugin or create itself. Otherwise the default createPlugin and
 * createClientConfig throw UnsupportedOperationException naming the subclass.
 */
package o;

import android.content.Context;

/**
 * Makes a plugin from its own config and the plugger's start settings. By default the factory is
 * initialized with the context first, then makes the plugin from its config; a factory may make
 * its plugin in create itself instead.
 */
public abstract class PluginFactory {
    public Object create(Object config, PluginInitConfig initConfig, Context context) {
        // Runs on every create call, so a factory that makes several plugins is initialized once
        // per plugin.
        initialize(context);
        // Throws ClassCastException when the holder's config is not a PluginConfigs.Config.
        return createPlugin(context, (PluginConfigs.Config) config);
    }

    /** The plugin's own HTTP settings, made from its config. */
    public ClientConfig createClientConfig(PluginConfigs.Config config) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no client config");
    }

    public Plugin createPlugin(Context context, PluginConfigs.Config config) {
        throw new UnsupportedOperationException(getClass().getName() + " makes its plugin in create");
    }

    /** Sets up what the factory's plugins share; nothing by default. */
    public void initialize(Context context) {
    }

    /** Registers the plugin's settings under its key with the plugins' service locator. */
    protected void register(Context context, String key, Object settings) {
        ServiceLocator.register(context, key, settings);
    }
}
