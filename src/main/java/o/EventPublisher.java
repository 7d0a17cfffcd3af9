/*
 * An abstract surface with three operations. fireEvent sends an event, fireEventToDestinations
 * sends one and reports back through the given callback, and addGlobalProps supplies properties
 * given as a map.
 */
package o;

import com.dream.sports.events.IEventCallback;

import java.util.HashMap;

/** What the events plugin hands the app: firing events, to the server or back per destination, and global props. */
public abstract class EventPublisher {
    public abstract void fireEvent(Event event);

    public abstract void addGlobalProps(HashMap<String, Object> map);

    public abstract void fireEventToDestinations(Event event, IEventCallback callback);
}
