/*
 * Holds non-fatals settings in a lazily created singleton. updateSettings parses incoming JSON
 * into the in-memory field and persists the raw JSON through SettingsManager. getNonFatalsSettings
 * re-reads and re-parses the stored JSON on every call and overwrites the field when a stored
 * string exists. It returns the in-memory value when nothing is stored or when loading fails.
 */
package com.instabug.library.internal.resolver;

import com.instabug.library.diagnostics.nonfatals.settings.NonFatalsSettings;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * To parse and persist non-fatals settings
 */
public class NonFatalsSettingsResolver {

    /**
     * The field is volatile because it is written both by updateSettings and by each
     * getNonFatalsSettings call, possibly from different threads.
     */
    private volatile NonFatalsSettings nonFatalsSettings;
    private static NonFatalsSettingsResolver instance;

    public static NonFatalsSettingsResolver getInstance() {
        synchronized (NonFatalsSettingsResolver.class) {
            if (instance == null) {
                instance = new NonFatalsSettingsResolver();
            }
            return instance;
        }
    }

    /**
     * updates non-fatals settings and persists them
     *
     * @param nonFatalsSettingsJson object to parse
     * @throws JSONException in case of invalid input
     */
    public void updateSettings(JSONObject nonFatalsSettingsJson) throws JSONException {

        // Null clears only the in-memory value and leaves the persisted string untouched, so the
        // next getNonFatalsSettings call reloads the settings from storage.
        if (nonFatalsSettingsJson == null) {
            nonFatalsSettings = null;
            return;
        }

        // Parsing happens before persisting, so a JSONException leaves both the field and storage
        // unchanged.
        nonFatalsSettings = parseSettings(nonFatalsSettingsJson);
        SettingsManager.getInstance().setNonFatalsFeatureSettings(nonFatalsSettingsJson.toString());
    }

    private NonFatalsSettings parseSettings(JSONObject nonFatalsSettingsJson) throws JSONException {
        NonFatalsSettings nonFatalsSettings = new NonFatalsSettings();
        nonFatalsSettings.fromJsonObject(nonFatalsSettingsJson);
        return nonFatalsSettings;
    }

    /**
     * Gets the non fatals settings if saved.
     *
     * @return {@link NonFatalsSettings} null if no settings
     */
    public NonFatalsSettings getNonFatalsSettings() {

        // Each call reads storage and parses again instead of trusting the cached field.
        try {
            String settingsString = SettingsManager.getInstance().getNonFatalsFeatureSettings();
            if (settingsString != null) {
                NonFatalsSettings tempSettings = new NonFatalsSettings();
                tempSettings.fromJsonString(settingsString);
                // The field is replaced only after a successful parse.
                nonFatalsSettings = tempSettings;
            }
        } catch (Exception e) {
            // On any error the exception is logged and the previous in-memory value, possibly
            // null, is returned.
            InstabugSDKLogger.e("IBG-Core", "Something went wrong while getting NonFatals settings", e);
        }

        return nonFatalsSettings;
    }
}
