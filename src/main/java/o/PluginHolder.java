/*
 * Pairs a factory with one plugin's name and config. PluginRegistry uses the name as its map key
 * and passes the config to the factory's create.
 */
package o;

/** A plugin waiting to be made: its factory, the name it is registered by and its config. */
public class PluginHolder {
    private final PluginFactory factory;
    private final String name;
    /**
     * Typed Object because create takes Object; the default create casts it to
     * PluginConfigs.Config.
     */
    private final Object config;

    public PluginHolder(PluginFactory factory, String name, Object config) {
        this.factory = factory;
        this.name = name;
        this.config = config;
    }

    public PluginFactory getFactory() {
        return factory;
    }

    public String getName() {
        return name;
    }

    public Object getConfig() {
        return config;
    }
}
