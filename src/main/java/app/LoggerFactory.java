/*
 * Answers app-wide lookups from a context and a request config built elsewhere. Feature flags and
 * the remote config come from one api object, which is made on first use. Common properties are
 * built fresh on each call, and the HTTP interface and clients are read straight from the config
 * given at construction.
 */
package app;

import android.content.Context;

import com.app.dream11.core.service.HttpInterface;

import java.util.HashMap;
import java.util.Map;

import o.AppContext;
import o.api;

/**
 * The app service that the app component binds: the remote config saved on the device, the app's
 * common properties, and the app's endpoints with the clients they go out on.
 */
public final class LoggerFactory implements AppContext {
    private final Context context;
    private final RequestConfigFactory.Config requests;
    private api remoteConfig;

    public LoggerFactory(Context context, RequestConfigFactory.Config requests) {
        this.context = context;
        this.requests = requests;
    }

    @Override
    public boolean $values(String key) {
        // Every flag lookup goes through getRemoteConfig, so the first flag read creates the
        // shared api object.
        return getRemoteConfig().$values(key, false);
    }

    @Override
    public synchronized api getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = new api(context);
        }
        return remoteConfig;
    }

    @Override
    public Map<String, Object> values() {
        // A new map is built on each call, so a caller can change it without affecting other
        // callers.
        Map<String, Object> properties = new HashMap<>();
        properties.put("platform", "android");
        properties.put("packageName", context.getPackageName());
        return properties;
    }

    public HttpInterface getHttpInterface() {
        return requests.httpInterface;
    }

    /** The service client, which sends the device's headers. */
    public MenuFactory getServiceClient() {
        return requests.service;
    }

    /** The client with the app's timeouts and the system's proxies. */
    public okhttp3.OkHttpClient getTimedClient() {
        return requests.timedClient;
    }
}
