package o;

import com.datadog.android.core.internal.system.DeviceType;

/**
 * Device and app details read from the system; every value is returned as given.
 */
public interface DeviceInfo {
    String getApplicationId();

    String getApplicationVersion();

    String getArchitecture();

    String getDeviceManufacturer();

    String getDeviceModel();

    DeviceType getDeviceType();

    String getLocale();

    String getOsName();

    String getOsVersion();

    /** The app's default preferences, opened on first use. */
    kotlin.Lazy<android.content.SharedPreferences> getPreferences();

    /** The services the device keeps for the app, such as its stores. */
    DeviceServices getServices();
}
