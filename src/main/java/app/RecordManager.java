/*
 * Static wrapper over a shared key-value session that keeps an event log as a JSON array string
 * under "events".
 */
package app;

import androidx.work.WorkManager;
import o.KeyValueStore;

import org.json.JSONArray;
import org.json.JSONException;

public final class RecordManager {
    /**
     * Must be assigned before any method is called.
     */
    public static KeyValueStore session;
    public static WorkManager workManager;
    public static boolean initialized;

    public static String get(final String tag)
    {
        return session.get(tag);
    }

    public static void addEvent(final String input)
    {
        try {
            // Reads the whole array, appends one entry and writes it back, for example ["a"] plus
            // "b" stores ["a","b"].
            final JSONArray jsonArray = new JSONArray(session.get("events"));
            jsonArray.put(input);
            session.put("events", jsonArray.toString());
        } catch (final JSONException ex) {
            AppLogger.error(ex, "RecordManager:addEvent failed for event: %s", input);
            // When parsing fails the stored events are discarded and the new event is not
            // recorded.
            session.remove("events");
        }
    }

    public static void put(final String tag, final String value)
    {
        session.put(tag, value);
    }
}
