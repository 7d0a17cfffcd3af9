package o;

import com.dream.sports.events.IEventCallback;
import com.dream.sports.events.filters.EventDestinations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the events plugin of the plugger SDK (outside code), whose analytics SDKs and
 * events server are not part of this program. Its sender adds the global properties to each
 * event, renames keys by the transform map, hands the event back keyed by each outside
 * destination, and keeps the events meant for the app's own server (IN_HOUSE) in an outbox.
 */
public final class EventsPlugin {
    private final Sender sender;

    EventsPlugin(PluginConfig config) {
        sender = new Sender(config);
    }

    public Sender getSender() {
        return sender;
    }

    public static final class Sender {
        private final PluginConfig config;
        private final HashMap<String, Object> props = new HashMap<>();
        private final List<Event> inHouseOutbox = new ArrayList<>();

        Sender(PluginConfig config) {
            this.config = config;
        }

        /** Properties added to every later event. */
        public synchronized void addProps(HashMap<String, Object> added) {
            props.putAll(added);
        }

        public synchronized List<Event> getInHouseOutbox() {
            return new ArrayList<>(inHouseOutbox);
        }

        public void send(Event event, IEventCallback callback) {
            HashMap<String, Event> byDestination = new HashMap<>();
            synchronized (this) {
                HashMap<String, Object> eventProps = new HashMap<>(event.getProps());
                if (config.shouldAddGlobalProps()) {
                    GlobalPropsConfig global = config.getGlobalPropsConfig();
                    Map<String, Object> added = new HashMap<>(global.getCommonProps());
                    added.putAll(props);
                    for (Map.Entry<String, Object> entry : added.entrySet()) {
                        if (global.isOverrideEventProps() || !eventProps.containsKey(entry.getKey())) {
                            eventProps.put(entry.getKey(), entry.getValue());
                        }
                    }
                    for (Map.Entry<String, Object> rename : global.getTransformMap().entrySet()) {
                        if (eventProps.containsKey(rename.getKey())) {
                            eventProps.put(String.valueOf(rename.getValue()), eventProps.remove(rename.getKey()));
                        }
                    }
                }
                event.setProps(eventProps);
                for (EventDestinations destination : event.getDestinations()) {
                    if (destination == EventDestinations.IN_HOUSE) {
                        inHouseOutbox.add(event);
                    } else {
                        byDestination.put(destination.name(), event);
                    }
                }
            }
            callback.sendEventToDestinations(byDestination);
        }
    }
}
