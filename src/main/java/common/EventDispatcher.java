/*
 * Forwards events to the event services held by ServiceFactory, gated by a flag that start and
 * stop flip. The factory is read on every call, so an event sent before the services exist is
 * lost, not queued; dispatchScreen wraps a screen name as a screen_view event with a screen_name
 * property.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

/**
 * Hands events and screens to the app's event services for one tracker, with the app's common
 * properties, while started; dropped while stopped or while the services are not set up.
 */
public final class EventDispatcher {
    /**
     * Volatile so a stop on one thread is seen at once by dispatches on others.
     */
    private volatile boolean started;
    private final String appsFlyerUid;

    public EventDispatcher(String appsFlyerUid) {
        this.appsFlyerUid = appsFlyerUid;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void dispatch(EventTracker tracker, NewEvents event) {
        ServiceFactory factory = ServiceFactory.getInstance();
        if (!started || factory == null || factory.eventServices == null) {
            return;
        }
        factory.eventServices.get().InstrumentAction(event, factory.appService.get().values(), tracker);
    }

    public void dispatchScreen(EventTracker tracker, String screenName) {
        dispatch(tracker, new NewEvents("screen_view").addProperty("screen_name", screenName));
    }

    /** The attribution SDK is not had, so the id is the one the app gave this install. */
    public String getAppsFlyerUid() {
        return appsFlyerUid;
    }
}
