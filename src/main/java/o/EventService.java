/*
 * Every trackEvent variant ends in the NewEvents overload. That overload attaches the current game
 * id and screen name, then passes the event, those common fields and the trackers to the hub's
 * $values. The screen name and ad state are plain mutable fields that callers set and read back
 * unchanged, with no synchronization.
 */
package o;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.NewEvents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends features' events to the events hub with the active game, and keeps the screen the user
 * is on.
 */
public class EventService {
    private final setBackgroundDrawable hub;
    private String screenName;
    private int adState;

    public EventService(setBackgroundDrawable hub) {
        this.hub = hub;
    }

    public void trackEvent(NewEvents event, GameConfig gameConfig, List<EventTracker> trackers) {
        Map<String, Object> common = new HashMap<>();
        // Keys are added only when known, so with no game config and no screen set, the hub gets
        // an empty common map.
        if (gameConfig != null) {
            common.put("gameId", gameConfig.getGameId());
        }
        if (screenName != null) {
            common.put("screenName", screenName);
        }
        hub.$values(event, common, trackers);
    }

    /** The event's map gives its name (eventName) and its properties. */
    public void trackEvent(AnalyticsEvent event, GameConfig gameConfig, List<EventTracker> trackers) {
        // The properties are copied first, so removing eventName below leaves the event's own map
        // untouched. If eventName is missing, String.valueOf yields the name "null", and every
        // remaining entry becomes a property.
        Map<String, Object> map = new HashMap<>(event.getProperties());
        NewEvents newEvents = new NewEvents(String.valueOf(map.remove("eventName")));
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            newEvents.addProperty(entry.getKey(), entry.getValue());
        }
        trackEvent(newEvents, gameConfig, trackers);
    }

    /** Events of the generated analytics classes go the same way as any other. */
    public void trackCodegenEvent(NewEvents event, GameConfig gameConfig, List<EventTracker> trackers) {
        trackEvent(event, gameConfig, trackers);
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getCurrentScreenName() {
        return screenName;
    }

    public String getActiveScreenNameForCLEvents() {
        return screenName;
    }

    /** The ad state of the video that plays now; 0 while no ad state is set. */
    public int getAdState() {
        return adState;
    }

    public void setAdState(int adState) {
        this.adState = adState;
    }
}
