/*
 * An analytics event whose properties are read from its message and source each time they are
 * asked for.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * A log line sent to the data highway as an analytics event: its message and where it comes from.
 */
public final class DataHighwayLogEvent implements AnalyticsEvent {
    private final LogMessage message;
    private final LogSource source;

    public DataHighwayLogEvent(LogMessage message, LogSource source) {
        this.message = message;
        this.source = source;
    }

    @Override
    public Map<String, Object> getProperties() {
        // A fresh map per call, so a caller that changes it leaves the event and later calls
        // untouched.
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "DataHighwayLog");
        map.put("message", message.getValue());
        map.put("source", source.getValue());
        return map;
    }
}
