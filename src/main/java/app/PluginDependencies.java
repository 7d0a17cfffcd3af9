/*
 * Bundles four getters so a plugin reaches the core client, config, feature and bridge from one
 * dependency object.
 */
package app;

import com.dream.sports.pluggermodule.base.CoreClient;

/** What a plugin is handed by the plugger: its core client, config, feature and bridge. */
public interface PluginDependencies {
    CoreClient getCoreClient();

    ConfigProvider getConfigProvider();

    PluginFeature getFeature();

    PluginBridge getBridge();
}
