/*
 * Keeps the name and parameter map fixed after construction, and toString joins them with one
 * space. For example, name Open with map {a=1} prints Open {a=1}. The map is stored as given, so
 * later changes to it show in toString.
 */
package shared;

import java.util.Map;

/** One tracked event as posted to the analytics endpoint: its name and parameters. */
public final class AnalyticsEvent {
    private final String name;
    private final Map<String, ?> params;

    public AnalyticsEvent(String name, Map<String, ?> params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public String toString() {
        return name + " " + params;
    }
}
