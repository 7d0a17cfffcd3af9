/*
 * Declares an abstract store for SDK events. Callers pass JSON events to storeEvent, optionally
 * with an int type, and the fetch, load and push methods each take a row limit and a previous
 * QueueCursor and return a QueueCursor. fetchEvents may also name a DBAdapter table, and
 * clearEvents and getDbAdapter take only a Context.
 */
package o;

import android.content.Context;

import com.clevertap.android.sdk.db.DBAdapter;
import com.clevertap.android.sdk.db.QueueCursor;
import com.clevertap.android.sdk.events.EventGroup;

import org.json.JSONObject;

public abstract class EventStorage {
    public abstract void clearEvents(Context context);

    abstract QueueCursor fetchEvents(Context context, int limit, QueueCursor previous);

    abstract QueueCursor fetchEvents(Context context, DBAdapter.Table table, int limit, QueueCursor previous);

    public abstract DBAdapter getDbAdapter(Context context);

    abstract QueueCursor loadEvents(Context context, int limit, QueueCursor previous);

    abstract QueueCursor parseEvent(JSONObject event, QueueCursor previous);

    public abstract QueueCursor pushEvents(Context context, int limit, QueueCursor previous, EventGroup eventGroup);

    public abstract void storeEvent(Context context, JSONObject event);

    public abstract void storeEvent(Context context, JSONObject event, int type);
}
