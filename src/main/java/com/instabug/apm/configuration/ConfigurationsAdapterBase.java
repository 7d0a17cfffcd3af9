/*
 * Declares one call that takes a JSON block sent by the server and applies it.
 */
package com.instabug.apm.configuration;

import org.json.JSONObject;

/**
 * Applies one block of the APM configuration the server sent.
 */
public interface ConfigurationsAdapterBase {
    void handle(JSONObject configuration);
}
