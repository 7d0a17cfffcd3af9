/*
 * An abstract holder of a ClientConfig and a Plugins value, both fixed at construction and private
 * to this class.
 */
package o;

import com.dream.sports.pluggermodule.playground.Plugins;

/**
 * What every plugin's configuration holds: the shared HTTP settings and which plugin it is for.
 */
public abstract class BaseConfig {
    private final ClientConfig clientConfig;
    private final Plugins plugins;

    protected BaseConfig(ClientConfig clientConfig, Plugins plugins) {
        this.clientConfig = clientConfig;
        this.plugins = plugins;
    }
}
