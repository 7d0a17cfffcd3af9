/*
 * Serializes only the message: the output is an object with a single message key.
 */
package o;

import com.datadog.android.log.model.LogEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a log event as a JSON object. The data constraints are left at their default (null)
 * when the defaults mask says so; none are applied.
 */
public final class LogEventSerializer implements BatchPersistenceStrategy.EventSerializer<LogEvent> {
    private final Object dataConstraints;

    public LogEventSerializer(Object dataConstraints, int defaults) {
        // Bit 1 of defaults drops the given constraints: defaults of 1 or 3 store null, while 0 or
        // 2 keep them.
        this.dataConstraints = (defaults & 1) != 0 ? null : dataConstraints;
    }

    @Override
    public String serialize(LogEvent event) {
        try {
            // A null message is written as JSON null, and a JSONException makes serialize return
            // null instead of throwing.
            return new JSONObject().put("message", event.message == null ? JSONObject.NULL : event.message).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
