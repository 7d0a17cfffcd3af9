/*
 * Service locator for the crash module. Static accessors return the lazily held crash
 * configuration and crash list, forward repro and detector dependencies to CommonsLocator, and
 * build a new settings store, rate-limit handler or preference property on each call. Preferences
 * come from the Instabug shared-preferences file named instabug_crash and are null while no
 * application context is available, so CrashPreferencesProperty and other callers must handle a
 * null result.
 */
package com.instabug.crash.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.commons.DetectorsListenersRegistry;
import com.instabug.commons.configurations.ConfigurationHandler;
import com.instabug.commons.di.CommonsLocator;
import com.instabug.crash.configurations.CrashConfiguration;
import com.instabug.crash.configurations.CrashConfigurationHandler;
import com.instabug.crash.settings.CrashSettingsStore;
import com.instabug.library.Instabug;
import com.instabug.library.SpansCacheDirectory;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.internal.sharedpreferences.PreferencesProperty;
import com.instabug.library.visualusersteps.ReproConfigurationsProvider;

import java.util.List;

import kotlin.Pair;

import support.LazyFactory;
import support.LazyValue;
import runtime.NullChecks;

public final class CrashLocator {
    public static final CrashLocator INSTANCE = new CrashLocator();

    /**
     * Both lazy values come from LazyFactory with an initializer singleton; the getters below only
     * cast what getValue returns.
     */
    private static final LazyValue lazyList = LazyFactory.create(ListInitializer.INSTANCE);
    private static final LazyValue lazyConfigurations = LazyFactory.create(ConfigurationsInitializer.INSTANCE);

    private CrashLocator() {}

    /**
     * Static bridge that lets CrashPreferencesProperty reach the private getSharedPreferences
     * through the singleton.
     */
    public static final SharedPreferences getPreferences(CrashLocator crashLocator) {
        return crashLocator.getSharedPreferences();
    }

    public static final CrashConfiguration getCrashConfigurations() {
        return (CrashConfiguration) lazyConfigurations.getValue();
    }

    public static final DetectorsListenersRegistry getDetectorsListenersRegistry() {
        return CommonsLocator.INSTANCE.getDetectorsListenersRegistry();
    }

    private final SharedPreferences getSharedPreferences() {
        Context applicationContext = Instabug.getApplicationContext();
        // Returns null instead of failing when Instabug has no application context yet; otherwise
        // the preferences are looked up again on every call.
        return applicationContext == null
                ? null
                : CoreServiceLocator.getInstabugSharedPreferences(
                        applicationContext, "instabug_crash");
    }

    public static final List getCrashList() {
        return (List) lazyList.getValue();
    }

    public static final ReproConfigurationsProvider getConfigurationsProvider() {
        return CommonsLocator.INSTANCE.getConfigurationsProvider();
    }

    public static final SpansCacheDirectory getReproScreenshotsCacheDir() {
        return CommonsLocator.INSTANCE.getReproScreenshotsCacheDir();
    }

    /**
     * A new handler is created on every call, so callers share no handler instance.
     */
    public static final ConfigurationHandler provideRateLimitConfigurations() {
        return new CrashConfigurationHandler();
    }

    public final CrashSettingsStore provideCrashSettings(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        return new CrashSettingsStore(context);
    }

    /**
     * The pair's first element is cast to String and used as the preference key, and its second is
     * the default value; a non-String first element fails with ClassCastException.
     */
    public final PreferencesProperty providePreferencesProperty(Pair keyValue) {
        NullChecks.checkNotNullParameter(keyValue, "keyValue");
        return new CrashPreferencesProperty((String) keyValue.getFirst(), keyValue.getSecond());
    }
}
