/*
 * Contract for analytics events that turn themselves into a key-value map.
 */
package app;

import java.util.Map;

public interface AnalyticsEvent {
    Map<String, Object> toMap();
}
