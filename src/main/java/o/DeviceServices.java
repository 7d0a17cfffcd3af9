/*
 * Creates one StorageProvider in the constructor and returns that same instance from every
 * getStorageProvider call.
 */
package o;

import android.content.Context;

/**
 * The services the device keeps for the app; the React storage is one of them.
 */
public final class DeviceServices {
    private final StorageProvider storageProvider;

    public DeviceServices(Context context) {
        this.storageProvider = new StorageProvider(context);
    }

    public StorageProvider getStorageProvider() {
        return storageProvider;
    }
}
