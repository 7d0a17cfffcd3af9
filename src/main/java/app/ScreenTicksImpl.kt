package app

import events.EventsMediator

/** Screen timing that reports through the module's mediator. */
class ScreenTicksImpl(private val mediator: EventsMediator) : ScreenTicks
