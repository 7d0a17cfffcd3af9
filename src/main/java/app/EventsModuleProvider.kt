/*
 * Each getter returns its constructor argument unchanged, so every call hands out the same
 * instance.
 */
package app

/** Hands the events repository its data source, the module's switches and its config. */
class EventsModuleProvider(
    private val dataSource: EventsDataSource,
    private val settings: EventsSettings,
    private val moduleConfig: ModuleConfig
) : ModuleProvider {
    override fun getDataSource(): EventsDataSource = dataSource

    override fun getSettings(): EventsSettings = settings

    override fun getModuleConfig(): ModuleConfig = moduleConfig
}
