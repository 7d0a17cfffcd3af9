/*
 * Abstract contract for a handler that submits JSON events with a context and an int mode,
 * returning a Future, takes responses, and can flush or clear pending work.
 */
package o;

import android.content.Context;

import com.clevertap.android.sdk.events.EventGroup;

import java.util.concurrent.Future;

import org.json.JSONObject;

public abstract class EventTaskHandler {
    public abstract void clear();
    public abstract void clear(Context context, EventGroup eventGroup);
    public abstract void flush();
    public abstract void onResponse(JSONObject json, boolean flag);
    public abstract Future<?> submit(Context context, JSONObject json, int mode);
}
