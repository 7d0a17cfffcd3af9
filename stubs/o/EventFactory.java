package o;

import android.content.Context;

/**
 * Stand-in for the events plugin of the plugger SDK (outside code): makes the events plugin from
 * its config.
 */
public final class EventFactory implements PluginFactory {
    @Override
    public Object create(Object config, PluginInitConfig initConfig, Context context) {
        return new EventsPlugin((PluginConfig) config);
    }
}
