/*
 * Holds what PluginRegistry.initialize reads. It adds each holder from getPlugins in list order
 * and keeps the whole object, which it passes to each factory's create and returns from
 * getPlugger.
 */
package o;

import java.util.List;

/** What the plugger starts with: the shared HTTP settings, the first plugins and the app's key. */
public final class PluginInitConfig {
    private final ClientConfig httpConfig;
    private final List<PluginHolder> plugins;
    private final ApiClientConfig apiClientConfig;

    /** Started without an app key. */
    public PluginInitConfig(ClientConfig httpConfig, List<? extends PluginHolder> plugins) {
        // Copies the plugin list into a new ArrayList, so later changes to the caller's list don't
        // reach this config. The three-argument constructor stores its list as given.
        this(httpConfig, new java.util.ArrayList<PluginHolder>(plugins), new ApiClientConfig(""));
    }

    public PluginInitConfig(ClientConfig httpConfig, List<PluginHolder> plugins, ApiClientConfig apiClientConfig) {
        this.httpConfig = httpConfig;
        this.plugins = plugins;
        this.apiClientConfig = apiClientConfig;
    }

    public ClientConfig getHttpConfig() {
        return httpConfig;
    }

    public List<PluginHolder> getPlugins() {
        return plugins;
    }

    public ApiClientConfig getApiClientConfig() {
        return apiClientConfig;
    }
}
