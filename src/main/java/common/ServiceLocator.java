/*
 * ServiceLocator is a lazily made singleton reached through Holder.getInstance, which builds it
 * once from the running application. Building it reads the device's ANDROID_ID and creates a
 * Module around it, which makes its EventDispatcher from the same id. As an EventSink, the Module
 * wraps a name and properties into an event and passes it, with the app's common properties, to
 * ServiceFactory's event services.
 */
package common;

import android.content.Context;
import android.provider.Settings;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the app's tracking module, made on first use from the running application.
 */
public final class ServiceLocator {
    public static final Holder INSTANCE = new Holder();
    private final Module module;

    private ServiceLocator(Context context) {
        this.module = new Module(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public Module getModule() {
        return module;
    }

    public static final class Holder {
        private static ServiceLocator instance;

        private Holder() {
        }

        /**
         * Synchronized so two threads calling first at once cannot build two instances with
         * separate modules.
         */
        public static synchronized ServiceLocator getInstance() {
            if (instance == null) {
                instance = new ServiceLocator(DreamApplication.getInstance());
            }
            return instance;
        }
    }

    /**
     * The event dispatcher and the device's id; as a sink it sends to the in-house tracker by
     * default, with the app's common properties.
     */
    public static final class Module implements EventSink {
        private final String deviceId;
        private final EventDispatcher eventDispatcher;

        Module(String deviceId) {
            this.deviceId = deviceId;
            this.eventDispatcher = new EventDispatcher(deviceId);
        }

        public EventDispatcher getEventDispatcher() {
            return eventDispatcher;
        }

        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void send(String eventName, Map<String, Object> properties, List<EventTracker> trackers) {
            ServiceFactory factory = ServiceFactory.getInstance();
            // Before ServiceFactory or its event services exist, the event is dropped silently
            // rather than queued.
            if (factory == null || factory.eventServices == null) {
                return;
            }
            NewEvents event = new NewEvents(eventName);
            event.getProperties().putAll(properties);
            // With no trackers given the event goes to the in-house tracker alone; an explicit
            // list, even an empty one, is used as it is.
            factory.eventServices.get().$values(event, factory.appService.get().values(),
                trackers != null ? trackers : Collections.singletonList(EventTracker.IN_HOUSE));
        }
    }
}
