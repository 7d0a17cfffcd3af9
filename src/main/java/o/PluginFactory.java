package o;

import android.content.Context;

/** Makes a plugin from its own config and the plugger's start settings. */
public interface PluginFactory {
    Object create(Object config, PluginInitConfig initConfig, Context context);
}
