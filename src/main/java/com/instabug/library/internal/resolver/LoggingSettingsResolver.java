/*
 * Holds the current LoggingSettings in a process-wide singleton and forwards level changes to a
 * DiskLoggingLevelListener. The constructor creates the listener and then loads any JSON persisted
 * through SettingsManager, so the first getInstance call restores saved settings. updateSettings
 * replaces the in-memory settings, persists their JSON or clears it on null, and notifies the
 * listener. getLoggingSettings returns the held value, which stays null if nothing was stored or
 * loading failed.
 */
package com.instabug.library.internal.resolver;

import com.instabug.library.model.LoggingSettings;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * To parse and persist logging settings
 */

public class LoggingSettingsResolver {

    private static LoggingSettingsResolver instance;

    /**
     * The field is volatile so that threads calling getLoggingSettings see the object most
     * recently assigned by updateSettings or loadSettings.
     */
    private volatile LoggingSettings loggingSettings;

    private LoggingLevelListener listener;

    private LoggingSettingsResolver() {
        createListener();
        loadSettings();
    }

    /**
     * Creation is lazy and guarded by the class lock, which is taken on every call.
     */
    public static LoggingSettingsResolver getInstance() {
        synchronized (LoggingSettingsResolver.class) {
            if (instance == null) {
                instance = new LoggingSettingsResolver();
            }
            return instance;
        }
    }

    private void loadSettings() {
        try {
            // Loading only fills an empty field, so it never overwrites settings that are already
            // held.
            if (loggingSettings != null) {
                return;
            }
            String settingsString = SettingsManager.getInstance().getLoggingFeatureSettings();
            if (settingsString != null) {
                LoggingSettings tempSettings = new LoggingSettings();
                tempSettings.fromJson(settingsString);
                // The field is assigned only after fromJson succeeds, so a parse failure leaves it
                // null.
                loggingSettings = tempSettings;
            }
        } catch (Exception e) {
            // Any failure while reading or parsing is logged and swallowed, so the constructor
            // never throws from here.
            InstabugSDKLogger.e("IBG-Core", e.toString(), e);
        }
    }

    private void createListener() {
        listener = new DiskLoggingLevelListener(this);
    }


    /**
     * updates disk log settings and persists them
     *
     * @param loggingSettingsJson object to parse
     * @throws JSONException in case of invalid input
     */
    public void updateSettings(JSONObject loggingSettingsJson) throws JSONException {

        // in case of null
        if (loggingSettingsJson == null) {
            // Null input resets to a default LoggingSettings and notifies level 0, which queues a
            // file cleanup. Only after that is the persisted value cleared.
            loggingSettings = new LoggingSettings();
            notifyLoggingLevel(0);
            SettingsManager.getInstance().setLoggingFeatureSettings(null);
            return;
        }

        // If parsing throws JSONException, the field keeps its old value and nothing is persisted
        // or notified.
        loggingSettings = parseSettings(loggingSettingsJson);

        // persist
        SettingsManager.getInstance().setLoggingFeatureSettings(loggingSettingsJson.toString());

        // notify Listener
        if (loggingSettings != null) {
            notifyLoggingLevel(loggingSettings.getLoggingLevel());
        }

    }

    private LoggingSettings parseSettings(JSONObject loggingSettingsJson) throws JSONException {
        LoggingSettings loggingSettings = new LoggingSettings();
        loggingSettings.fromJsonObject(loggingSettingsJson);
        return loggingSettings;
    }

    private void notifyLoggingLevel(int level) {
        // The listener is rebuilt if it is missing before it is used; the constructor normally
        // sets it already.
        if (listener == null) {
            createListener();
        }
        listener.onLoggingLevelChanged(level);
    }

    public LoggingSettings getLoggingSettings() {
        return loggingSettings;
    }
}
