/*
 * Every setting goes through private read and write helpers that check for an application context
 * on every call. With a context they use the shared preferences file; without one, they use the
 * in-memory map. Booleans set through setCrashedSession and setFeatureEnabled are stored as text,
 * and percentage features as JSON strings. The private views and the screen recording flag live
 * only in memory.
 */
package com.instabug.library.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.instabug.library.Instabug;
import com.instabug.library.percentagefeatures.PercentageFeature;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The kit's stored settings, in the "instabug" preferences once an application context is
 * known, and in memory before that.
 */
public class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    /**
     * Used only while no context exists and guarded by its own lock; once a context appears, reads
     * and writes go to the preferences and this map is not consulted.
     */
    private final Map<String, Object> memory = new HashMap<>();
    /**
     * Copy-on-write set: adding the same view twice keeps one, and iteration works on a snapshot
     * while other threads add or remove.
     */
    private final Collection<View> privateViews = new CopyOnWriteArraySet<>();
    /**
     * Volatile, so readers on any thread see the latest value without locking.
     */
    private volatile boolean screenCurrentlyRecorded;

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, so settings move to the preferences file as soon as the kit has a
     * context; null means the memory map is used.
     */
    private SharedPreferences preferences() {
        Context context = Instabug.getApplicationContext();
        return context == null ? null : context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            synchronized (memory) {
                return (String) memory.get(key);
            }
        }
        // A missing key reads as null in both stores.
        return preferences.getString(key, null);
    }

    private void putString(String key, String value) {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            synchronized (memory) {
                memory.put(key, value);
            }
            return;
        }
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a read right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Marks that the current session ended in a crash.
     */
    public void setCrashedSession(boolean crashed) {
        // Stored as the text true or false.
        putString("ib_crashed_session", String.valueOf(crashed));
    }

    public String getLoggingFeatureSettings() {
        return getString("ib_logging_settings");
    }

    public void setLoggingFeatureSettings(String settings) {
        putString("ib_logging_settings", settings);
    }

    public String getNonFatalsFeatureSettings() {
        return getString("ib_non_fatals_settings");
    }

    public void setNonFatalsFeatureSettings(String settings) {
        putString("ib_non_fatals_settings", settings);
    }

    /**
     * The kit's server, e.g. "http://localhost:8080/api/sdk/v3"; null until set.
     */
    public String getApiBaseUrl() {
        return getString("ib_api_base_url");
    }

    public void setApiBaseUrl(String baseUrl) {
        putString("ib_api_base_url", baseUrl);
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            synchronized (memory) {
                Object value = memory.get(key);
                // A missing key gives the default: shouldAutoShowOnboarding reads true until false
                // is stored.
                return value == null ? defaultValue : (Boolean) value;
            }
        }
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Whether the welcome message shows by itself after start; on unless turned off.
     */
    public boolean shouldAutoShowOnboarding() {
        return getBoolean("ib_should_auto_show_onboarding", true);
    }

    /**
     * Off unless the server turns it on.
     */
    public boolean isScreenshotByMediaProjectionEnabled() {
        return getBoolean("ib_screenshot_by_media_projection", false);
    }

    public boolean isScreenCurrentlyRecorded() {
        return screenCurrentlyRecorded;
    }

    /**
     * The views the app marked private, masked in every screenshot.
     */
    public Collection<View> getPrivateViews() {
        // The live set, not a copy, so changes made through it are seen by every later caller.
        return privateViews;
    }

    /**
     * The stored feature, or a fresh one when none is stored.
     */
    public PercentageFeature getPercentageFeature(String feature) {
        // The key is the prefix plus the feature name, so each feature has its own entry; a null
        // string goes to fromJson when none is stored.
        return PercentageFeature.fromJson(getString("ib_percentage_feature_" + feature));
    }

    public void savePercentageFeature(String feature, PercentageFeature percentageFeature) {
        putString("ib_percentage_feature_" + feature, percentageFeature.toJson());
    }

    public void setFeatureEnabled(String feature, boolean enabled) {
        putString("ib_feature_enabled_" + feature, String.valueOf(enabled));
    }

    public boolean isFeatureEnabled(String feature, boolean defaultValue) {
        String value = getString("ib_feature_enabled_" + feature);
        // parseBoolean gives true only for true in any letter case, so any other stored text reads
        // false, while a missing value gives the default: with nothing stored and default true,
        // the result is true.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
