/*
 * Declares two getters through which implementers supply a DeviceStorage and a
 * SharedPreferenceStore.
 */
package o;

/** The device's stores, and the cleaner that empties the API cache's records. */
public interface DeviceStore {
    DeviceStorage getStorage();

    SharedPreferenceStore getCacheCleaner();
}
