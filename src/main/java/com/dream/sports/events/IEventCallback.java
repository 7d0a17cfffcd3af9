/*
 * The map's keys are destination strings, each paired with the Event to deliver there. error
 * carries the Throwable instead.
 */
package com.dream.sports.events;

import java.util.HashMap;

import o.Event;

/** Gets an event back keyed by each destination it goes to, or the error that stopped it. */
public interface IEventCallback {
    void sendEventToDestinations(HashMap<String, Event> eventsByDestination);

    void error(Throwable error);
}
