/*
 * A settings object whose fields are final and set only through its Builder. The HTTP client and
 * blacklisting URL settings are required by the builder's constructor, and the rest are optional
 * with defaults. build copies every builder field into a new PluginConfig, so later builder
 * changes do not affect configs already built.
 */
package o;

/** The events plugin's settings, made by its builder. */
public final class PluginConfig {
    private final ClientConfig httpConfig;
    private final UrlConfig blacklistingConfig;
    private final boolean shouldAddGlobalProps;
    private final BatchingConfig batchingConfig;
    private final boolean persistEvents;
    private final IntervalConfig intervalConfig;
    private final boolean blacklisting;
    private final GlobalPropsConfig globalPropsConfig;

    /**
     * Reads the builder's fields directly, which a nested class allows even though they are
     * private.
     */
    private PluginConfig(Builder builder) {
        httpConfig = builder.httpConfig;
        blacklistingConfig = builder.blacklistingConfig;
        shouldAddGlobalProps = builder.shouldAddGlobalProps;
        batchingConfig = builder.batchingConfig;
        persistEvents = builder.persistEvents;
        intervalConfig = builder.intervalConfig;
        blacklisting = builder.blacklisting;
        globalPropsConfig = builder.globalPropsConfig;
    }

    public ClientConfig getHttpConfig() {
        return httpConfig;
    }

    public UrlConfig getBlacklistingConfig() {
        return blacklistingConfig;
    }

    public boolean shouldAddGlobalProps() {
        return shouldAddGlobalProps;
    }

    public BatchingConfig getBatchingConfig() {
        return batchingConfig;
    }

    public boolean shouldPersistEvents() {
        return persistEvents;
    }

    public IntervalConfig getIntervalConfig() {
        return intervalConfig;
    }

    public boolean isBlacklisting() {
        return blacklisting;
    }

    public GlobalPropsConfig getGlobalPropsConfig() {
        return globalPropsConfig;
    }

    public static final class Builder {
        private final ClientConfig httpConfig;
        private final UrlConfig blacklistingConfig;
        /**
         * By default global props are added and a fresh GlobalPropsConfig is supplied. Persistence
         * and blacklisting start false, and batching and interval settings start null.
         */
        private boolean shouldAddGlobalProps = true;
        private BatchingConfig batchingConfig;
        private boolean persistEvents;
        private IntervalConfig intervalConfig;
        private boolean blacklisting;
        private GlobalPropsConfig globalPropsConfig = new GlobalPropsConfig();

        /**
         * Nothing is checked here, so null HTTP or blacklisting settings pass straight through to
         * the built config.
         */
        public Builder(ClientConfig httpConfig, UrlConfig blacklistingConfig) {
            this.httpConfig = httpConfig;
            this.blacklistingConfig = blacklistingConfig;
        }

        /**
         * Each setter returns this, so calls chain. For example, new Builder(http,
         * urls).setPersistEvents(true).setBlacklisting(true).build() gives a config that persists
         * events and blacklists, keeps global props on, and has no batching or interval settings.
         */
        public Builder setShouldAddGlobalProps(boolean shouldAddGlobalProps) {
            this.shouldAddGlobalProps = shouldAddGlobalProps;
            return this;
        }

        public Builder setBatchingConfig(BatchingConfig batchingConfig) {
            this.batchingConfig = batchingConfig;
            return this;
        }

        public Builder setPersistEvents(boolean persistEvents) {
            this.persistEvents = persistEvents;
            return this;
        }

        public Builder setIntervalConfig(IntervalConfig intervalConfig) {
            this.intervalConfig = intervalConfig;
            return this;
        }

        public Builder setBlacklisting(boolean blacklisting) {
            this.blacklisting = blacklisting;
            return this;
        }

        public Builder setGlobalPropsConfig(GlobalPropsConfig globalPropsConfig) {
            this.globalPropsConfig = globalPropsConfig;
            return this;
        }

        /**
         * Each build makes a new config from the builder's current values, so one builder can
         * produce several differing configs.
         */
        public PluginConfig build() {
            return new PluginConfig(this);
        }
    }
}
