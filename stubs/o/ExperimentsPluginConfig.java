package o;

import java.util.HashMap;

/**
 * Stand-in for the experiments plugin of the plugger SDK (outside code): the plugin's settings,
 * made by its builder.
 */
public final class ExperimentsPluginConfig {
    private final ExperimentsCallback callback;
    private final HashMap<String, ExperimentVariable> variables;
    private final ClientConfig httpConfig;
    private final boolean shouldFetchOnInit;
    private final boolean shouldRefreshDRSOnForeground;

    private ExperimentsPluginConfig(Builder builder) {
        callback = builder.callback;
        variables = builder.variables;
        httpConfig = builder.httpConfig;
        shouldFetchOnInit = builder.shouldFetchOnInit;
        shouldRefreshDRSOnForeground = builder.shouldRefreshDRSOnForeground;
    }

    public ExperimentsCallback getCallback() {
        return callback;
    }

    public HashMap<String, ExperimentVariable> getVariables() {
        return variables;
    }

    public ClientConfig getHttpConfig() {
        return httpConfig;
    }

    public boolean shouldFetchOnInit() {
        return shouldFetchOnInit;
    }

    public boolean shouldRefreshDRSOnForeground() {
        return shouldRefreshDRSOnForeground;
    }

    public static final class Builder {
        private final ExperimentsCallback callback;
        private HashMap<String, ExperimentVariable> variables = new HashMap<>();
        private ClientConfig httpConfig;
        private boolean shouldFetchOnInit = true;
        private boolean shouldRefreshDRSOnForeground;

        public Builder(ExperimentsCallback callback) {
            this.callback = callback;
        }

        public Builder setVariables(HashMap<String, ExperimentVariable> variables) {
            this.variables = variables;
            return this;
        }

        public Builder setHttpConfig(ClientConfig httpConfig) {
            this.httpConfig = httpConfig;
            return this;
        }

        public Builder setShouldFetchOnInit(boolean shouldFetchOnInit) {
            this.shouldFetchOnInit = shouldFetchOnInit;
            return this;
        }

        public Builder setShouldRefreshDRSOnForeground(boolean shouldRefreshDRSOnForeground) {
            this.shouldRefreshDRSOnForeground = shouldRefreshDRSOnForeground;
            return this;
        }

        public ExperimentsPluginConfig build() {
            return new ExperimentsPluginConfig(this);
        }
    }
}
