/*
 * Defines the events hub's calls. values reads the session id. The two send methods take an event
 * with its common properties, one for a list of trackers and one for a single tracker.
 */
package o;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.List;
import java.util.Map;

/**
 * The app's events hub: it takes each event with the common properties and hands it to the
 * named trackers.
 */
public interface setBackgroundDrawable extends ExternalService {
    /**
     * The current event session's id; null before a session is started.
     */
    String values();

    void $values(NewEvents event, Map<String, Object> commonProperties, List<EventTracker> trackers);

    void InstrumentAction(NewEvents event, Map<String, Object> commonProperties, EventTracker tracker);
}
