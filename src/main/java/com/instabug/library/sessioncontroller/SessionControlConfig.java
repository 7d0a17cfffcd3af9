/*
 * A flag for manual session control, read by one method, with applyRemoteConfig taking a JSON
 * object.
 */
package com.instabug.library.sessioncontroller;

import org.json.JSONObject;

/**
 * Whether the app starts and ends sessions itself, as the server sets it.
 */
public interface SessionControlConfig {

    boolean isControlSessionManuallyEnabled();

    void applyRemoteConfig(JSONObject json);
}
