package app

import events.GlobalPropsManager

/** The global props of the events module built from its data source and config. */
class EventsGlobalPropsManager(dataSource: DrsDataSource, config: ConfigTarget) : GlobalPropsManager()
