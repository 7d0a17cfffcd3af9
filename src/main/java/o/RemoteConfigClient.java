/*
 * Lazily created singleton that pulls a JSON object of config values over HTTP with OkHttp and
 * writes it into the shared-preferences file named by api.FILE. fetch only keeps the parsed object
 * in memory; nothing reaches preferences until activate copies it there, so callers fetch, wait
 * for the task, then activate. setDefaults writes into the same file but never replaces a key that
 * already has a value, while activate overwrites every served key.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.dream11.dream11.DreamApplication;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The app's remote config client. fetch reads the served values, a JSON object of keys and values,
 * from the remote_config_url setting; activate saves them into the app's remote config store (o.api,
 * which DreamApplication.getRemoteConfig reads): booleans as flags, other values as their text.
 */
public class RemoteConfigClient {
    /**
     * Created by getInstance on first call under the class lock; reading the field directly skips
     * that lazy creation and may see null.
     */
    static RemoteConfigClient instance;
    private final Context context;
    private final String url;
    private final OkHttpClient client = new OkHttpClient();
    private ValuesBundle settings;
    /**
     * Volatile because fetch writes these on an io thread while activate and later fetches read
     * them from other threads; null means no fetch has succeeded yet.
     */
    private volatile JSONObject fetched;
    private volatile long fetchedAt;

    RemoteConfigClient(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public static synchronized RemoteConfigClient getInstance() {
        if (instance == null) {
            DreamApplication app = DreamApplication.getInstance();
            // The application instance serves as the Context, so the client holds no activity.
            instance = new RemoteConfigClient(app, app.getString(com.app.dream11.R.string.remote_config_url));
        }
        return instance;
    }

    api store() {
        return new api(context);
    }

    public void setSettings(ValuesBundle settings) {
        this.settings = settings;
    }

    /** Saves each default whose key holds no value yet. */
    public void setDefaults(Map<String, Object> defaults) {
        SharedPreferences preferences = preferences();
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            // A key already present, from an earlier default or an activated fetch, keeps its
            // value.
            if (!preferences.contains(entry.getKey())) {
                put(editor, entry.getKey(), entry.getValue());
            }
        }
        editor.apply();
    }

    /**
     * Reads the served values on the io scheduler; values fetched less than minimumIntervalSeconds
     * ago are kept instead. The task fails when the server can't be reached or answers no JSON
     * object.
     */
    public Task<Void> fetch(long minimumIntervalSeconds) {
        // Tasks.call runs the callable on the given executor; this executor hands each runnable to
        // the io scheduler, so the network call stays off the caller's thread.
        return Tasks.call(runnable -> StreamSchedulers.io().scheduleDirect(runnable), () -> {
            // With minimumIntervalSeconds 3600, a fetch less than 3,600,000 ms after the last
            // success returns at once and the cached object stays; with 0 a new request is made.
            if (fetched != null && System.currentTimeMillis() - fetchedAt < minimumIntervalSeconds * 1000) {
                return null;
            }
            // try-with-resources closes the response, and with it the connection, even when the
            // status check throws.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("remote config fetch failed: HTTP " + response.code());
                }
                // A body that is not a JSON object makes JSONObject throw, failing the task while
                // the earlier values and time stay in place.
                fetched = new JSONObject(response.body().string());
                fetchedAt = System.currentTimeMillis();
            }
            return null;
        });
    }

    /** Saves the fetched values into the store and marks them synced; nothing when none were fetched. */
    public void activate() {
        // Read once into a local so a fetch finishing meanwhile cannot swap the object during the
        // loop.
        JSONObject values = fetched;
        if (values == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences().edit();
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // opt gives the raw value: a Boolean is stored as a flag, while numbers, nested
            // objects, arrays and JSON null are stored as text through String.valueOf.
            put(editor, key, values.opt(key));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        store().values();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(api.FILE, Context.MODE_PRIVATE);
    }

    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
    }
}
