package com.instabug.library.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;

import java.util.HashMap;
import java.util.Map;

/**
 * The kit's stored settings, in the "instabug" preferences once an application context is
 * known, and in memory before that.
 */
public class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    private final Map<String, Object> memory = new HashMap<>();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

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
        preferences.edit().putString(key, value).apply();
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
}
