package o;

import android.content.Context;

/**
 * Stand-in for the experiments plugin of the plugger SDK (outside code): makes the experiments
 * plugin from its config.
 */
public final class ExperimentsPluginFactory extends PluginFactory {
    @Override
    public Object create(Object config, PluginInitConfig initConfig, Context context) {
        return new ExperimentsPlugin((ExperimentsPluginConfig) config);
    }
}
