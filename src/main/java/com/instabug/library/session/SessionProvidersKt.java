package com.instabug.library.session;

import android.content.Context;

import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.util.threading.PoolProvider;

import support.Checks;

/**
 * file for session providers
 */
public final class SessionProvidersKt {

    private SessionProvidersKt() {
    }

    static {
        new SessionProvidersKt();
    }

    /**
     * @param context the context used to create an instance of PreferencesUtils
     */
    public static final PreferencesUtils createPreferences(Context context) {
        Checks.checkParameter(context, "context");
        // Always the "instabug" preferences file, so the rate limiter reads the same stored values
        // each time.
        return new PreferencesUtils(context, "instabug");
    }

    /**
     * creates session store instance
     */
    public static final SessionStore createStore() {
        // Each call returns a new store, not a shared one.
        return new SessionStore();
    }

    /**
     * @param runnable runs the passed runnable on the network thread
     */
    public static final Void runOnNetworkThread(Runnable runnable) {
        Checks.checkParameter(runnable, "runnable");
        // A single-thread executor, so queued network work runs one task at a time in submit
        // order.
        PoolProvider
                .getNetworkingSingleThreadExecutor("CORE")
                .execute(runnable);
        // Always null; it exists only to satisfy the Void return type.
        return null;
    }

    /**
     * creates a rate limit policy
     */
    public static final SessionRateLimitPolicy getRateLimitPolicy() {
        return SessionRateLimiter.instance;
    }
}
