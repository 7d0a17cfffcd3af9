package app;

/** A plugin's feature as the module registry's component provides it. */
public interface PluginFeature {
}
