/*
 * Lazily makes one process-wide holder whose storage module wraps a preference store named
 * "session_store". get is the only way in, and it keys the instance to the application context.
 */
package o;

import android.content.Context;

/**
 * The app's component for its content providers, which start before anything hands them one: its
 * storage module keeps the session store (the signed-in user's tokens and profile fields).
 */
public final class AppComponentProvider {
    private static AppComponentProvider instance;
    private final Context context;
    private final StorageModule storageModule;

    private AppComponentProvider(Context context) {
        this.context = context;
        this.storageModule = new StorageModule(new SharedPreferenceStore(context, "session_store"));
    }

    /**
     * synchronized, so two first calls on different threads can't build two holders.
     */
    public static synchronized AppComponentProvider get(Context context) {
        // Only the application context is kept, never an activity's, so the holder can outlive any
        // screen.
        Context app = context.getApplicationContext();
        // The application context is normally the same object on every call, so the holder is
        // built once. A different context replaces the holder together with its store wrapper.
        if (instance == null || instance.context != app) {
            instance = new AppComponentProvider(app);
        }
        return instance;
    }

    public StorageModule storageModule() {
        return storageModule;
    }

    public static final class StorageModule {
        private final PreferenceStore preferenceStore;

        StorageModule(PreferenceStore preferenceStore) {
            this.preferenceStore = preferenceStore;
        }

        public PreferenceStore preferenceStore() {
            return preferenceStore;
        }
    }
}
