/*
 * An eager singleton that hands out one Experiments reader. isEnabled looks up the experiments
 * plugin on every call, so a plugin registered later is picked up.
 */
package o;

import com.dream.sports.pluggermodule.playground.Plugins;
import com.quatelio.QuateLioModule;

/**
 * The experiments the app runs, read from the plugger's experiments plugin.
 */
public final class ExperimentProvider {
    private static final ExperimentProvider INSTANCE = new ExperimentProvider();
    private final Experiments experiments = new Experiments();

    private ExperimentProvider() {
    }

    public static ExperimentProvider getInstance() {
        return INSTANCE;
    }

    public Experiments getExperiments() {
        return experiments;
    }

    public static final class Experiments {
        /** On when the plugin holds the key as true; off while no experiments plugin is registered. */
        public boolean isEnabled(String key) {
            ExperimentsPlugin plugin = QuateLioModule.getPlugin(Plugins.EXPERIMENTS);
            // The default is passed as the text "false", and only a result equal to Boolean.TRUE
            // counts, so null or any other value means off.
            return plugin != null && Boolean.TRUE.equals(plugin.getClient().getBoolean(key, "false"));
        }
    }
}
