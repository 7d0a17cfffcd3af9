/*
 * Bridges two names for the event map: each default calls the other, so an event that overrides
 * either one answers to both.
 */
package o;

import java.util.Map;

/**
 * An analytics event of package o: the same type as app.AnalyticsEvent, whose toMap gives the
 * event's name and properties. Some events give that map as getProperties; each name answers with
 * the map of the one an event implements.
 */
public interface AnalyticsEvent extends app.AnalyticsEvent {
    default Map<String, Object> getProperties() {
        return toMap();
    }

    @Override
    default Map<String, Object> toMap() {
        return getProperties();
    }
}
