/*
 * Declares a single method, a, that receives the session model and the session JSON object being
 * built, and that may throw JSONException.
 */
package com.instabug.apm.networking.mapping.sessions;

import com.instabug.apm.cache.model.SessionCacheModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes one feature's section into a session's upload JSON.
 */
public interface a {
    void a(SessionCacheModel model, JSONObject sessionJsonObject) throws JSONException;
}
