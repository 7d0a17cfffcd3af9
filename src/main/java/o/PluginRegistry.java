/*
 * Keeps a single process-wide set of plugins keyed by name. initialize must come first and may run
 * only once. It stores the start config and context, then makes every listed plugin through
 * addPlugin. Every method is synchronized on the registry, so a factory's create runs while that
 * lock is held. Lookups go by the name a Plugins value returns.
 */
package o;

import android.content.Context;

import com.dream.sports.pluggermodule.playground.Plugins;

import java.util.HashMap;
import java.util.Map;

/**
 * The plugger: started once with the shared settings, it makes each registered plugin from its
 * factory and hands it out by name.
 */
public final class PluginRegistry {
    public static final PluginRegistry registry = new PluginRegistry();

    /**
     * Maps a holder's name to whatever its factory's create returned.
     */
    private final Map<String, Object> plugins = new HashMap<>();
    private PluginInitConfig initConfig;
    private Context context;

    private PluginRegistry() {
    }

    public synchronized boolean isInitialized() {
        return initConfig != null;
    }

    /** Starts the plugger; a second start is refused. */
    public synchronized void initialize(PluginInitConfig config, Context context) {
        if (initConfig != null) {
            throw new IllegalStateException("Plugger already initialized");
        }
        // Set before the loop, because addPlugin throws while initConfig is null.
        initConfig = config;
        this.context = context;
        for (PluginHolder holder : config.getPlugins()) {
            addPlugin(holder);
        }
    }

    /** Makes the plugin and registers it; one already registered under the name is kept. */
    public synchronized void addPlugin(PluginHolder holder) {
        if (initConfig == null) {
            throw new IllegalStateException("Plugger is not initialized");
        }
        // With a duplicate name the first plugin stays and the second holder's factory is never
        // called.
        if (!plugins.containsKey(holder.getName())) {
            plugins.put(holder.getName(), holder.getFactory().create(holder.getConfig(), initConfig, context));
        }
    }

    /** The plugin registered under the plugin's name, or null. */
    public synchronized Object getPlugin(Plugins plugin) {
        if (initConfig == null) {
            throw new IllegalStateException("Plugger is not initialized");
        }
        // Returns null for a name that was never added.
        return plugins.get(plugin.getPluginName());
    }

    /** The settings the plugger was started with. */
    public synchronized PluginInitConfig getPlugger() {
        if (initConfig == null) {
            throw new IllegalStateException("Plugger is not initialized");
        }
        return initConfig;
    }
}
