/*
 * Parses the features response as JSON and writes its crash_reporting flag into the shared
 * settings state. Parsing failures are reported to the kit instead of being thrown.
 */
package com.instabug.crash.configurations;

import com.instabug.commons.configurations.ConfigurationHandler;
import com.instabug.crash.settings.SettingsState;
import com.instabug.library.core.InstabugCore;

import org.json.JSONObject;

/**
 * Applies the crash_reporting flag from the "crashes" object of a features response.
 */
public final class CrashConfigurationHandler implements ConfigurationHandler {

    @Override
    public void onFeaturesReceived(String featuresResponse) {
        try {
            // A null response, a missing "crashes" object or a missing key leaves the state as it is.
            JSONObject crashes = featuresResponse == null ? null : new JSONObject(featuresResponse).optJSONObject("crashes");
            if (crashes != null && crashes.has("crash_reporting")) {
                // optBoolean reads true, false or their string forms; any other value reads as
                // false and turns reporting off.
                SettingsState.getInstance().setEnabled(crashes.optBoolean("crash_reporting"));
            }
        } catch (Exception e) {
            // Malformed JSON ends up here, and the state stays as it was.
            InstabugCore.reportError(e, "Something went wrong while parsing crash configurations from features response");
        }
    }

    @Override
    public void handleConfiguration() {
    }
}
