/*
 * Keeps a process-wide map of payment-flow attributes, plus a tracker that forwards events to the
 * app's event services. Attribute writes and snapshot reads share the class lock, and
 * getAttributes hands out a read-only copy, so callers never see later writes. The tracker turns
 * page events or named events into NewEvents and sends them only to the in-house destination.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Attributes recorded for the Amazon Pay flow (app id, the shopping app's version ...). A value of
 * null records that the attribute was looked up and not found.
 */
public final class Analytics {
    /**
     * The map is static and shared by all callers; a key written twice keeps only its last value.
     */
    private static final Map<String, String> attributes = new HashMap<>();

    private static final Analytics instance = new Analytics();
    private final Tracker tracker = new Tracker();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return instance;
    }

    public Tracker tracker() {
        return tracker;
    }

    /**
     * Hands page events to the app's event services for the in-house tracker, with the app's
     * common properties; dropped while the services are not set up.
     */
    public static final class Tracker {
        public void trackEvent(PageEvent event) {
            send(event.toNewEvents());
        }

        /** Hands a named event with its label to the in-house tracker, as trackEvent does. */
        public void track(String event, String label) {
            send(new NewEvents(event, com.app.dream11.model.EventCategory.$UNKNOWN).addProperty("label", label));
        }

        private void send(NewEvents event) {
            ServiceFactory factory = ServiceFactory.getInstance();
            // Until the factory and its event services exist, events are dropped, not queued.
            if (factory == null || factory.eventServices == null) {
                return;
            }
            factory.eventServices.get().$values(event, factory.appService.get().values(),
                Collections.singletonList(EventTracker.IN_HOUSE));
        }
    }

    public static synchronized void track(String key, String value) {
        attributes.put(key, value);
    }

    public static synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new HashMap<>(attributes));
    }
}
