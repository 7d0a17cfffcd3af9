package o;

import com.dream.sports.events.IEventCallback;

import java.util.HashMap;

/**
 * Stand-in for the events plugin of the plugger SDK (outside code): a holder of the sender that
 * the plugger hands out. The sender passes each event and the global properties to the events
 * module's dispatcher, whose mediator filters them, adds the global properties, hands the event
 * back keyed by each outside destination and batches the ones meant for the app's own server.
 */
public final class EventsPlugin {
    private final Sender sender;

    EventsPlugin(EventPublisher publisher) {
        sender = new Sender(publisher);
    }

    public Sender getSender() {
        return sender;
    }

    public static final class Sender {
        private final EventPublisher publisher;

        Sender(EventPublisher publisher) {
            this.publisher = publisher;
        }

        /** Properties added to every later event. */
        public void addProps(HashMap<String, Object> added) {
            publisher.addGlobalProps(added);
        }

        public void send(Event event, IEventCallback callback) {
            publisher.fireEventToDestinations(event, callback);
        }
    }
}
