/*
 * Read-only settings: each getter returns its constructor value, and the defaults leave client
 * config and persistence off and global props and batching on.
 */
package events

/** Switches of the events module; intervals in milliseconds. */
class EventsConfig(
    private val clientConfigEnabled: Boolean = false,
    private val persistenceEnabled: Boolean = false,
    private val globalPropsEnabled: Boolean = true,
    private val batchingEnabled: Boolean = true,
    private val batchConfig: BatchConfig = BatchConfig(),
    private val persistenceConfig: PersistenceConfig = PersistenceConfig()
) : app.ConfigTarget, app.EventsSettings {
    fun isClientConfigEnabled() = clientConfigEnabled

    fun isPersistenceEnabled() = persistenceEnabled

    fun isGlobalPropsEnabled() = globalPropsEnabled

    fun isBatchingEnabled() = batchingEnabled

    fun batchConfig() = batchConfig

    fun persistenceConfig() = persistenceConfig

    /**
     * Defaults are 10 for the batch size and 5000 ms, five seconds, for the flush interval.
     */
    class BatchConfig(private val batchSize: Int = 10, private val flushInterval: Long = 5000) {
        fun batchSize() = batchSize

        fun flushInterval() = flushInterval
    }

    /**
     * The default interval is 10000 ms, ten seconds.
     */
    class PersistenceConfig(private val interval: Long = 10000) {
        fun interval() = interval
    }
}
