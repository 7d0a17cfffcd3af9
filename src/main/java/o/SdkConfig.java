/*
 * Holds on/off switches for sending, events, props and debug together with batching, persistence,
 * global props and blacklist settings, passing the client config and plugin up to BaseConfig.
 * Instances come from Builder, which requires the client and blacklist configs, fills defaults for
 * the rest and lets chained setters override them before build() passes everything, with
 * Plugins.EVENTS, to the constructor.
 */
package o;

import com.dream.sports.pluggermodule.playground.Plugins;

public final class SdkConfig extends BaseConfig {
    private final boolean sendEnabled;
    private final BatchingConfig batchingConfig;
    private final boolean eventsEnabled;
    private final initFrom persistenceConfig;
    private boolean propsEnabled;
    private GlobalPropsConfig globalPropsConfig;
    private EventsBlacklistingConfig eventsBlacklistingConfig;
    private final boolean debugEnabled;

    public final boolean getSendEnabled() {
        return sendEnabled;
    }

    public final BatchingConfig getBatchingConfig() {
        return batchingConfig;
    }

    public final boolean getEventsEnabled() {
        return eventsEnabled;
    }

    public final initFrom getPersistenceConfig() {
        return persistenceConfig;
    }

    public final boolean isPropsEnabled() {
        return propsEnabled;
    }

    public final GlobalPropsConfig getGlobalPropsConfig() {
        return globalPropsConfig;
    }

    public final EventsBlacklistingConfig getEventsBlacklistingConfig() {
        return eventsBlacklistingConfig;
    }

    public final boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Private; instances come from Builder.build through the public constructor below.
     */
    private SdkConfig(boolean sendEnabled, BatchingConfig batchingConfig, boolean eventsEnabled, initFrom persistenceConfig, Plugins plugins, ClientConfig clientConfig, boolean propsEnabled, GlobalPropsConfig globalPropsConfig, EventsBlacklistingConfig eventsBlacklistingConfig, boolean debugEnabled) {
        super(clientConfig, plugins);
        this.sendEnabled = sendEnabled;
        this.batchingConfig = batchingConfig;
        this.eventsEnabled = eventsEnabled;
        this.persistenceConfig = persistenceConfig;
        this.propsEnabled = propsEnabled;
        this.globalPropsConfig = globalPropsConfig;
        this.eventsBlacklistingConfig = eventsBlacklistingConfig;
        this.debugEnabled = debugEnabled;
    }

    public static final class Builder {
        private final ClientConfig httpConfig;
        private boolean sendEnabled;
        private BatchingConfig batchingConfig;
        private boolean eventsEnabled;
        private initFrom persistenceConfig;
        private GlobalPropsConfig globalPropsConfig;
        private boolean propsEnabled;
        private EventsBlacklistingConfig eventsBlacklistingConfig;
        private boolean debugEnabled;

        /**
         * Both arguments are required; the rest start at defaults: sending and props on, batching
         * (5, 5000L), persistence initFrom(2000L), events and debug off, global props null.
         */
        public Builder(ClientConfig clientConfig, EventsBlacklistingConfig eventsBlacklistingConfig) {
            Preconditions.checkNotNull(clientConfig, "httpConfig");
            Preconditions.checkNotNull(eventsBlacklistingConfig, "eventsBlacklistingConfig");
            this.httpConfig = clientConfig;
            this.eventsBlacklistingConfig = eventsBlacklistingConfig;

            this.sendEnabled = true;
            this.batchingConfig = new BatchingConfig(5, 5000L);
            this.persistenceConfig = new initFrom(2000L);
            this.propsEnabled = true;
        }

        /**
         * Non-chaining setter; persistenceConfig(...) wraps it to return the builder.
         */
        public final void setPersistenceConfig(initFrom persistenceConfig) {
            Preconditions.checkNotNull(persistenceConfig, "<set-?>");
            this.persistenceConfig = persistenceConfig;
        }

        public final Builder batchingConfig(BatchingConfig batchingConfig) {
            Preconditions.checkNotNull(batchingConfig, "batchingConfig");
            this.batchingConfig = batchingConfig;
            return this;
        }

        public final Builder eventsEnabled(boolean enabled) {
            this.eventsEnabled = enabled;
            return this;
        }

        public final Builder persistenceConfig(initFrom persistenceConfig) {
            Preconditions.checkNotNull(persistenceConfig, "persistenceConfig");
            setPersistenceConfig(persistenceConfig);
            return this;
        }

        /**
         * Optional: if never called, build passes null for global props.
         */
        public final Builder globalPropsConfig(GlobalPropsConfig globalPropsConfig) {
            Preconditions.checkNotNull(globalPropsConfig, "globalPropsConfig");
            this.globalPropsConfig = globalPropsConfig;
            return this;
        }

        public final Builder propsEnabled(boolean enabled) {
            this.propsEnabled = enabled;
            return this;
        }

        public final Builder debugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public final Builder sendEnabled(boolean sendEnabled) {
            this.sendEnabled = sendEnabled;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values, with the plugin fixed
         * to Plugins.EVENTS.
         */
        public final SdkConfig build() {
            return new SdkConfig(
                    this.sendEnabled,
                    this.batchingConfig,
                    this.eventsEnabled,
                    this.persistenceConfig,
                    Plugins.EVENTS,
                    this.httpConfig,
                    this.propsEnabled,
                    this.globalPropsConfig,
                    this.eventsBlacklistingConfig,
                    this.debugEnabled,
                    (byte) 0);

        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Builder)) return false;
            Builder builder = (Builder) other;
            if (!Preconditions.equal(this.httpConfig, builder.httpConfig)) return false;
            if (!Preconditions.equal(this.eventsBlacklistingConfig, builder.eventsBlacklistingConfig))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.httpConfig.hashCode();
            result = result * 31 + this.eventsBlacklistingConfig.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Builder(httpConfig=" + this.httpConfig + ", eventsBlacklistingConfig=" + this.eventsBlacklistingConfig + ')';
        }
    }

    /**
     * Passes everything but the trailing byte to the private constructor; build() supplies 0 for
     * it.
     */
    public SdkConfig(boolean sendEnabled, BatchingConfig batchingConfig, boolean eventsEnabled, initFrom persistenceConfig, Plugins plugins, ClientConfig clientConfig, boolean propsEnabled, GlobalPropsConfig globalPropsConfig, EventsBlacklistingConfig eventsBlacklistingConfig, boolean debugEnabled, byte b) {
        this(sendEnabled, batchingConfig, eventsEnabled, persistenceConfig, plugins, clientConfig, propsEnabled, globalPropsConfig, eventsBlacklistingConfig, debugEnabled);
    }
}
