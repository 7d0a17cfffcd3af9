/*
 * Answers app.ListenerSupplier's device and app questions from Build, Locale, the package manager
 * and the context. DeviceServices is built at construction, and the preferences only when they are
 * first read.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.datadog.android.core.internal.system.DeviceType;

import java.util.Locale;

/**
 * The device info read from the system and the app's package, with the services the device keeps.
 */
public final class SystemDeviceInfo implements app.ListenerSupplier {
    private final Context context;
    private final DeviceServices services;
    private final kotlin.Lazy<android.content.SharedPreferences> preferences;

    public SystemDeviceInfo(Context context) {
        this.context = context;
        this.services = new DeviceServices(context);
        // The lambda runs on the Lazy's first getValue; the file is named after the package, so a
        // package a.b gives a.b_preferences.
        this.preferences = kotlin.LazyKt.lazy(() -> context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    @Override
    public kotlin.Lazy<android.content.SharedPreferences> getPreferences() {
        return preferences;
    }

    @Override
    public String getApplicationId() {
        return context.getPackageName();
    }

    @Override
    public String getApplicationVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app cannot find its own package, it reports an empty version instead of
            // failing.
            return "";
        }
    }

    @Override
    public String getArchitecture() {
        // SUPPORTED_ABIS lists ABIs in order of preference, so the first one is the primary ABI;
        // an empty array yields "".
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    @Override
    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    /** The device type enum names no kinds, so none is given. */
    @Override
    public DeviceType getDeviceType() {
        return null;
    }

    @Override
    public String getLocale() {
        // A BCP 47 tag for the current default locale, such as en-IN, read on every call.
        return Locale.getDefault().toLanguageTag();
    }

    @Override
    public String getOsName() {
        return "Android";
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public DeviceServices getServices() {
        return services;
    }
}
