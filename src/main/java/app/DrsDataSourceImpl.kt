/*
 * Serves as the module's data source by handing every EventsRepository call to an outbox
 * repository, built once at construction from the provider's context and config, and returns the
 * provider itself as its dependencies. The config must be an EventsConfig; any other config makes
 * construction fail with ClassCastException.
 */
package app

import events.EventsConfig
import events.EventsRepository
import events.ModuleProvider
import events.OutboxEventsRepository

/** The module's data source; storage and the events server are the outbox stand-in's. */
class DrsDataSourceImpl(private val moduleProvider: ModuleProvider) : DrsDataSource,
    EventsRepository by OutboxEventsRepository(moduleProvider.context(), moduleProvider.getConfig() as EventsConfig) {
    override fun dependencies(): ModuleProvider = moduleProvider
}
