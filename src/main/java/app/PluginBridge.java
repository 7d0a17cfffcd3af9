package app;

/** A plugin's bridge to the app as the module registry's component provides it. */
public interface PluginBridge {
}
