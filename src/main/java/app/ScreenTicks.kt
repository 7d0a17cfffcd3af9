package app

/** Screen timing of the events module, reported through its mediator. */
interface ScreenTicks
