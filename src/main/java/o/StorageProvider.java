/*
 * Builds StorageApi instances over the application context, so the provider keeps no reference to
 * a short-lived context passed in.
 */
package o;

import android.content.Context;

/**
 * Opens the app's React Native key-value store; each store it hands out reads and writes the same
 * preferences file.
 */
public final class StorageProvider {
    private final Context context;

    public StorageProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public StorageApi getStorage() {
        return new StorageApi(context);
    }
}
