/*
 * A PluginHolder whose factory is an EventFactory and whose config is a PluginConfig; it adds
 * nothing else.
 */
package o;

/** The events plugin waiting to be made by the plugger. */
public final class PluginInstance extends PluginHolder {
    public PluginInstance(EventFactory factory, String name, PluginConfig config) {
        super(factory, name, config);
    }
}
