/*
 * Holds the config types that plugin factories receive: Config is the common base, and Tracing
 * carries an endpoint string and an options map. PluginFactory.create casts a holder's config to
 * Config before passing it to createPlugin.
 */
package o;

import java.util.Map;

/** The configs that plugins are made from, one kind per plugin. */
public final class PluginConfigs {
    private PluginConfigs() {
    }

    /** A plugin's own config. */
    public abstract static class Config {
        /**
         * Package-private, so only classes in package o can extend Config.
         */
        Config() {
        }

        /** The tracing plugin's config: the endpoint that traces go to and the plugin's options. */
        public static final class Tracing extends Config {
            private final String endpoint;
            private final Map<String, Object> options;

            public Tracing(String endpoint, Map<String, Object> options) {
                this.endpoint = endpoint;
                // The map is stored as given, not copied, so later changes by the caller show
                // through getOptions.
                this.options = options;
            }

            public String getEndpoint() {
                return endpoint;
            }

            public Map<String, Object> getOptions() {
                return options;
            }
        }
    }
}
