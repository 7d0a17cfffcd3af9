/*
 * Sends crop events to the in-house tracker alone, through the event services that ServiceFactory
 * holds. The factory is read on every call, so a crop tracked before setup is dropped, not queued.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;

import java.util.Collections;

/**
 * Hands an event to the app's event services, with the app's common properties, for the in-house
 * tracker; dropped while the services are not set up.
 */
public final class EventTracker {
    public void track(CropEvent event) {
        ServiceFactory factory = ServiceFactory.getInstance();
        if (factory == null || factory.eventServices == null) {
            return;
        }
        factory.eventServices.get().$values(event.toNewEvents(), factory.appService.get().values(),
            Collections.singletonList(com.app.dream11.integration.EventTracker.IN_HOUSE));
    }
}
